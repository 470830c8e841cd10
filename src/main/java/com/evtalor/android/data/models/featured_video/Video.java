/*
 * Gson model for one featured video with display name, description, path and an optional sequence
 * number, also Parcelable. The nullable sequenceNumber is written as a presence byte followed by
 * the int, and the constructor reads it first, then the three strings in the order they were
 * written.
 */
package com.evtalor.android.data.models.featured_video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video implements Parcelable {
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
    @SerializedName("displayName")
    @Expose
    public String displayName;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("path")
    @Expose
    public String path;
    /**
     * Integer rather than int, so a missing JSON key stays null instead of becoming 0.
     */
    @SerializedName("sequenceNumber")
    @Expose
    public Integer sequenceNumber;

    protected Video(Parcel in) {
        // A 0 byte means no number was written, so the strings come next; any other byte is
        // followed by an int.
        if (in.readByte() == 0) {
            sequenceNumber = null;
        } else {
            sequenceNumber = in.readInt();
        }
        displayName = in.readString();
        description = in.readString();
        path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unboxing a null Integer for writeInt would throw, so a marker byte is written instead.
        if (sequenceNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sequenceNumber);
        }
        dest.writeString(displayName);
        dest.writeString(description);
        dest.writeString(path);
    }
}

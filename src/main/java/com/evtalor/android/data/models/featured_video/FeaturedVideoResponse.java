/*
 * Gson reply carrying a list of featured Video items and a Boolean success flag, made Parcelable
 * so the whole reply can be handed between Android components. Each Video in the list is parceled
 * through its own writeToParcel and CREATOR.
 */
package com.evtalor.android.data.models.featured_video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// response holding the featured video list
public class FeaturedVideoResponse implements Parcelable {

    public static final Creator<FeaturedVideoResponse> CREATOR = new Creator<FeaturedVideoResponse>() {
        @Override
        public FeaturedVideoResponse createFromParcel(Parcel in) {
            return new FeaturedVideoResponse(in);
        }

        @Override
        public FeaturedVideoResponse[] newArray(int size) {
            return new FeaturedVideoResponse[size];
        }
    };
    @SerializedName("videos")
    @Expose
    public List<Video> videos = null;
    @SerializedName("success")
    @Expose
    public Boolean success;

    /**
     * success is parceled first, followed by the videos list.
     */
    protected FeaturedVideoResponse(Parcel in) {
        // 0 = null, 1 = true, 2 = false
        byte tmpSuccess = in.readByte();
        // Example: a written 2 reads back as false because 2 == 1 fails; any byte other than 0 and
        // 1 gives false too.
        success = tmpSuccess == 0 ? null : tmpSuccess == 1;
        // A fresh list is always built, so a null videos list written out comes back empty rather
        // than null.
        videos = new ArrayList<>();
        in.readList(videos, Video.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested ternary: null writes 0, true writes 1 and false writes 2, matching the decoding
        // in the constructor.
        dest.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
        dest.writeList(videos);
    }
}

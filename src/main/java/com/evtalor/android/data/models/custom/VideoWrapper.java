/*
 * Describes one video item for display and playback, filled field by field after the no-argument
 * constructor and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order. Only some fields are parceled, so downloadFile,
 * videoPosition, sectionSequanceNumber, externalLink and tag fall back to their defaults after a
 * round trip.
 */
package com.evtalor.android.data.models.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtalor.android.data.models.File;

import java.util.ArrayList;
import java.util.List;

/**
 * VideoWrapper class this is custom expendable class list hold the video
 */
public class VideoWrapper implements Parcelable {
    public static final Creator<VideoWrapper> CREATOR = new Creator<VideoWrapper>() {
        @Override
        public VideoWrapper createFromParcel(Parcel in) {
            return new VideoWrapper(in);
        }

        @Override
        public VideoWrapper[] newArray(int size) {
            return new VideoWrapper[size];
        }
    };
    public String id;
    public String name;
    public String desc;
    public String thumbnail;
    public List<File> files;
    public String downloadFile;
    public String path;
    public long duration;
    public int videoPosition;
    public int sectionSequanceNumber;
    public String externalLink;
    public int progress;
    public Boolean isFav;
    public String category = "";
    public String sectionDesc;
    public String sectionName;
    public int videoIndexInSection;
    public boolean isLocked = true;
    /**
     * Not written to the parcel, so a rebuilt instance always has "None" here.
     */
    public String tag = "None";

    /**
     * Leaves every field at its default for callers to fill in.
     */
    public VideoWrapper() {
    }

    public VideoWrapper(Parcel in) {
        id = in.readString();
        name = in.readString();
        desc = in.readString();
        path = in.readString();
        duration = in.readLong();
        progress = in.readInt();
        // Any non-zero byte reads back as locked; writeToParcel writes 0x01 for true.
        isLocked = in.readByte() != 0;
        thumbnail = in.readString();
        // Presence byte: 0x01 means a list of File follows; any other value leaves files null.
        if (in.readByte() == 0x01) {
            files = new ArrayList<File>();
            in.readList(files, File.class.getClassLoader());
        } else {
            files = null;
        }
        // 2 marks a null isFav
        byte isFavVal = in.readByte();
        // Example: 0x00 gives false, 0x01 gives true, and any other byte that is not 0x02 also
        // gives true.
        isFav = isFavVal == 0x02 ? null : isFavVal != 0x00;
        category = in.readString();
        videoIndexInSection = in.readInt();
        sectionName = in.readString();
        sectionDesc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(path);
        dest.writeLong(duration);
        dest.writeInt(progress);
        dest.writeByte((byte) (isLocked ? 0x01 : 0x00));
        dest.writeString(thumbnail);
        if (files == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(files);
        }
        if (isFav == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isFav ? 0x01 : 0x00));
        }
        // readString returns null for a null string, so a category set to null comes back as null,
        // not as the empty default.
        dest.writeString(category);
        dest.writeInt(videoIndexInSection);
        dest.writeString(sectionName);
        dest.writeString(sectionDesc);
    }
}

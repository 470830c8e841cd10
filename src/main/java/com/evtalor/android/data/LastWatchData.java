/*
 * Holds one resume point for a category: ids, names, an image link, progress counters and a
 * timestamp. It can be passed between Android components as a Parcelable. AuthManager also stores
 * these objects as Gson JSON keyed by categoryId, and that JSON form keeps every field.
 */
package com.evtalor.android.data;

import android.os.Parcel;
import android.os.Parcelable;

public class LastWatchData implements Parcelable {

    public String categoryId;
    public String programId;
    public String videoId;
    public String videoName;
    public String imageUrl;

    public int videoProgress;
    public int programProgress;
    public int indexOfVideo;
    public int totalVideo;

    /**
     * Set to the current epoch milliseconds by AuthManager.saveLastWatchProgram; 0 until then.
     */
    public long lastWatchedTime = 0;

    public LastWatchData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side without
     * the other shifts every later value. videoName and lastWatchedTime are not in the parcel, so
     * a copy rebuilt this way has null and 0 for them.
     */
    protected LastWatchData(Parcel in) {
        categoryId = in.readString();
        programId = in.readString();
        videoId = in.readString();
        videoProgress = in.readInt();
        programProgress = in.readInt();
        imageUrl = in.readString();
        indexOfVideo = in.readInt();
        totalVideo = in.readInt();
    }

    public LastWatchData(String categoryId, String programId, String videoId, int videoProgress, int programProgress) {
        this.categoryId = categoryId;
        this.programId = programId;
        this.videoId = videoId;
        this.videoProgress = videoProgress;
        this.programProgress = programProgress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(programId);
        dest.writeString(videoId);
        dest.writeInt(videoProgress);
        dest.writeInt(programProgress);
        dest.writeString(imageUrl);
        dest.writeInt(indexOfVideo);
        dest.writeInt(totalVideo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LastWatchData> CREATOR = new Creator<LastWatchData>() {
        @Override
        public LastWatchData createFromParcel(Parcel in) {
            return new LastWatchData(in);
        }

        @Override
        public LastWatchData[] newArray(int size) {
            return new LastWatchData[size];
        }
    };
}

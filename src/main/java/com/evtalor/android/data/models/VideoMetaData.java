/*
 * Gson maps per-video state: video id, progress, favourite flag, category and whether it was the
 * last played video. The primitives progress and lastPlayedVideo read as 0 and false when their
 * keys are missing, while favourite stays null.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoMetaData {

    @SerializedName("videoID")
    @Expose
    public String videoID;
    @SerializedName("progress")
    @Expose
    public int progress;
    @SerializedName("favourite")
    @Expose
    public Boolean favourite;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("lastPlayedVideo")
    @Expose
    public boolean lastPlayedVideo;
}

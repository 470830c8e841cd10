/*
 * Gson model of a program on the home screen: its category, whether it is paid, its videos, and
 * the last played video with its watched time.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramHome {

    @SerializedName("category")
    @Expose
    public String category;
    /**
     * Primitive, so a missing key means false.
     */
    @SerializedName("paid")
    @Expose
    public boolean paid;
    @SerializedName("videos")
    @Expose
    public List<VideoHome> videos;
    @SerializedName("lastPlayedVideoId")
    @Expose
    public String lastPlayedVideoId;
    @SerializedName("lastWatchedTime")
    @Expose
    public String lastWatchedTime;
}

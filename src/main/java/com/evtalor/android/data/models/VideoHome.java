/*
 * Gson maps one video entry: record id from "_id", video id, progress and favourite flag. progress
 * is a primitive int, so a missing key reads as 0, while favourite stays null.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoHome {

    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("videoID")
    @Expose
    public String videoID;
    @SerializedName("progress")
    @Expose
    public int progress;
    @SerializedName("favourite")
    @Expose
    public Boolean favourite;
}

/*
 * Gson envelope for a program detail reply: a success flag, the Program, and a list of videos
 * whose type comes from the featured_video package, not from this package's Video.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramDetailResponse {



    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("program")
    @Expose
    public Program program;
    @SerializedName("videos")
    @Expose
    public List<com.evtalor.android.data.models.featured_video.Video> videos = null;
}

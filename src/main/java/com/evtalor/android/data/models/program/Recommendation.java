/*
 * Gson model pairing an Integer score with a program string and its own server id; fields stay
 * null when their keys are absent.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Recommendation {

    @SerializedName("score")
    @Expose
    public Integer score;
    @SerializedName("program")
    @Expose
    public String program;
    @SerializedName("_id")
    @Expose
    public String id;

}

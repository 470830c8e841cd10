/*
 * Gson model for one answer option: its text, an Integer score that stays null if the key is
 * absent, and the server id.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answer {

    @SerializedName("answer")
    @Expose
    public String answer;
    @SerializedName("score")
    @Expose
    public Integer score;
    @SerializedName("_id")
    @Expose
    public String id;

}

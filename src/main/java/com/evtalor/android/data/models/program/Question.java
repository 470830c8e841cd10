/*
 * Gson model for a questionnaire question: its text, server id and a list of Answer options, each
 * carrying its own score.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    @SerializedName("question")
    @Expose
    public String question;
    @SerializedName("answers")
    @Expose
    public List<Answer> answers = null;
    @SerializedName("_id")
    @Expose
    public String id;

}

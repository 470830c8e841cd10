/*
 * Gson model for the entry under key "4" of Feedback: one question string and its list of answer
 * strings.
 */
package com.evtalor.android.data.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class _4 {

    @SerializedName("question")
    @Expose
    public String question;
    @SerializedName("answers")
    @Expose
    public List<String> answers = null;

}

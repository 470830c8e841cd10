package com.evtalor.android.data.models.custom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * QuesAns class hold the question and answer both with annotaion
 */

public class QuesAns {

    @SerializedName("question")
    @Expose
    public String question;
    @SerializedName("answer")
    @Expose
    public String answer;

    /**
     * Both values are stored as passed, null included, and Gson writes them under the question and
     * answer keys.
     */
    public QuesAns(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}

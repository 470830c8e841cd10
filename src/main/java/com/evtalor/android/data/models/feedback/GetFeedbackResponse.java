/*
 * Gson model of the reply that fetches feedback: a success flag and message, a list of category
 * strings, and the numbered feedback questions.
 */
package com.evtalor.android.data.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFeedbackResponse {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("msg")
    @Expose
    public String msg;
    /**
     * Stays null, not empty, when the JSON has no "categories" key, because Gson only sets fields
     * present in the input.
     */
    @SerializedName("categories")
    @Expose
    public List<String> categories = null;
    @SerializedName("feedback")
    @Expose
    public Feedback feedback;

}

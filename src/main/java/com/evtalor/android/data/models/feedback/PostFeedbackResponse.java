/*
 * Gson model of the reply to posting feedback, holding only a success flag and a message.
 */
package com.evtalor.android.data.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostFeedbackResponse {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("msg")
    @Expose
    public String msg;

}

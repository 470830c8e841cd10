/*
 * Gson model of a reply carrying a questionnaire from the program package, along with a success
 * flag and a message.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.program.Questionnaire;

public class QuestionResponse {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("questionnaire")
    @Expose
    public Questionnaire questionnaire;
}

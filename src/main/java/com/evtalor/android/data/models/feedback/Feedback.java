/*
 * Gson model for the feedback object, whose JSON keys are the digits "0" to "4", each bound to its
 * own class holding one question and its answers.
 */
package com.evtalor.android.data.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedback {

    @SerializedName("0")
    @Expose
    public _0 _0;
    @SerializedName("1")
    @Expose
    public _1 _1;
    @SerializedName("2")
    @Expose
    public _2 _2;
    @SerializedName("3")
    @Expose
    public _3 _3;
    @SerializedName("4")
    @Expose
    public _4 _4;

}

/*
 * Gson model of the verification reply: a success flag, a message and the user record the backend
 * returns.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.login.User;

public class EmailMobileVerificationResponse {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("user")
    @Expose
    public User user;
}

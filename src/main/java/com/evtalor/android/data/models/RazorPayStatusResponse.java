/*
 * Gson model of a payment-status reply: a success flag and the user record, with no message.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.login.User;

public class RazorPayStatusResponse {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("user")
    @Expose
    public User user;
}

/*
 * Gson model of two boxed notification flags, sms and email, each null when absent.
 */
package com.evtalor.android.data.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notifications {

    @SerializedName("sms")
    @Expose
    public Boolean sms;
    @SerializedName("email")
    @Expose
    public Boolean email;

}

/*
 * Gson model of the login reply: success flag, message, the User, an advisor flag and a video URL
 * string.
 */
package com.evtalor.android.data.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OAuthResponse {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("user")
    @Expose
    public User user;
    /**
     * Starts as false, so a reply without this key reads as false, but an explicit JSON null still
     * sets it to null.
     */
    @SerializedName("advisor")
    @Expose
    public Boolean advisor=false;
    @SerializedName("videoURL")
    @Expose
    public String videoURL;

}

/*
 * Gson model for one stored login on a device: id, last login time, device id, device token and
 * OS.
 */
package com.evtalor.android.data.models.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSession {

    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("lastLoggedIn")
    @Expose
    public String lastLoggedIn;
    @SerializedName("deviceID")
    @Expose
    public String deviceID;
    @SerializedName("deviceToken")
    @Expose
    public String deviceToken;
    @SerializedName("deviceOS")
    @Expose
    public String deviceOS;

    /**
     * Has no SerializedName, so its JSON key is "isSelected"; as a primitive it stays false when
     * that key is absent.
     */
    @Expose
    public boolean isSelected = false;
}

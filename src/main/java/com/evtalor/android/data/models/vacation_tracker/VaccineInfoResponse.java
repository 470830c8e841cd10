/*
 * Gson-mapped reply holding a success flag and the text returned under the "info" key.
 */
package com.evtalor.android.data.models.vacation_tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VaccineInfoResponse {

    @Expose
    @SerializedName("success")
    public boolean success;
    @Expose
    @SerializedName("info")
    public String info;
}

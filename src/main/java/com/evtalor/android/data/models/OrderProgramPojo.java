/*
 * Program line of an order; active is a primitive int, so a missing key reads as 0.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderProgramPojo extends OrderProgramPackagePojo {

    @SerializedName("programID")
    @Expose
    public String programID;
    @SerializedName("active")
    @Expose
    public int active;
}

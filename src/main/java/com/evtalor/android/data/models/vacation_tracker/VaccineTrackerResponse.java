/*
 * Gson-mapped tracker reply; success is a boxed Boolean, so it is null when the key is missing.
 */
package com.evtalor.android.data.models.vacation_tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VaccineTrackerResponse {

    @Expose
    @SerializedName("tracker")
    public Tracker tracker;
    @Expose
    @SerializedName("success")
    public Boolean success;

}

/*
 * Gson-mapped tracker: an id plus the ordered schedules parsed from the "schedule" JSON array.
 */
package com.evtalor.android.data.models.vacation_tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tracker {

    @Expose
    @SerializedName("_id")
    public String _id;
    @Expose
    @SerializedName("schedule")
    public List<Schedule> schedule;

}

/*
 * Holds a coach record parsed by Gson: each public field maps through @SerializedName to the JSON
 * key shown, and @Expose marks it for Gson setups that honour that annotation.
 */
package com.evtalor.android.data.models.Consultation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class hold the coach Information
 */
public class CoachID {

    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("information")
    @Expose
    public String information;
    @SerializedName("qualifications")
    @Expose
    public String qualifications;
}

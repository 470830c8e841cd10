/*
 * Plain Gson model for one advisor's name, qualifications, information text, image string and
 * server id; each field is filled from the JSON key in its annotation, and an absent key leaves it
 * null.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Advisor {

    @SerializedName("information")
    @Expose
    public String information;
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("qualifications")
    @Expose
    public String qualifications;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("image")
    @Expose
    public String image;

}

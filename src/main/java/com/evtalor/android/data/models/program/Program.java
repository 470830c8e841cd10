/*
 * Gson model for one program, built from nested Section entries, two Doctor lists, descriptive
 * text and image strings, and two Cost objects for the full and the discounted price.
 * ProgramResponse and ProgramDetailResponse each carry one of these under their "program" key.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Program {

    @SerializedName("_id")
    @Expose
    public String id;
    /**
     * Primitive, so a response without this key leaves it false instead of null.
     */
    @SerializedName("questionnaire")
    @Expose
    public boolean questionnaire;
    @SerializedName("displayName")
    @Expose
    public String displayName;
    @SerializedName("sections")
    @Expose
    public List<Section> sections = null;
    /**
     * Same element type as doctors but read from the separate "advisors" key; either list stays
     * null when its key is absent.
     */
    @SerializedName("advisors")
    @Expose
    public List<Doctor> advisors = null;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("lockedIcon")
    @Expose
    public String lockedIcon;
    @SerializedName("accreditions")
    @Expose
    public String accreditions;
    @SerializedName("accreditionsImage")
    @Expose
    public String accreditionsImage;
    @SerializedName("features")
    @Expose
    public String features;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("doctors")
    @Expose
    public List<Doctor> doctors = null;
    @SerializedName("cost")
    @Expose
    public Cost cost;
    @SerializedName("discountedCost")
    @Expose
    public Cost discountedCost;
}

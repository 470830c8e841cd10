/*
 * Gson model of the program object nested in Programs: flags, category, cost strings, display
 * texts, image paths and a video count.
 */
package com.evtalor.android.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramId {

    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("active")
    @Expose
    public java.lang.Boolean active;
    @SerializedName("paid")
    @Expose
    public java.lang.Boolean paid;
    @SerializedName("category")
    @Expose
    public String category;
    /**
     * Both costs arrive as strings, so any arithmetic needs parsing first, and the caller must
     * handle null or non-numeric values.
     */
    @SerializedName("cost")
    @Expose
    public String cost;
    @SerializedName("discountedCost")
    @Expose
    public String discountedCost;
    @SerializedName("displayName")
    @Expose
    public String displayName;
    @SerializedName("brief")
    @Expose
    public String brief;
    @SerializedName("icon")
    @Expose
    public String icon;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    /**
     * Primitive int initialised to 0, so a missing key leaves 0 rather than null.
     */
    @SerializedName("videosCount")
    @Expose
    public int videosCount = 0;

}

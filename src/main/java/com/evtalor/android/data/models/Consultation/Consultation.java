/*
 * Gson model for one consultation, with text fields for description, features, display name and
 * thumbnail, plus nested lists of Packages and Coaches entries.
 */
package com.evtalor.android.data.models.Consultation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class hold all the consultation data
 */

public class Consultation {
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("features")
    @Expose
    public String features;
    @SerializedName("packages")
    @Expose
    public List<Packages> packages;
    /**
     * Starts null, as packages does by default; a reply without the key leaves it null, so callers
     * must check before iterating.
     */
    @SerializedName("coaches")
    @Expose
    public List<Coaches> coaches = null;
    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("displayName")
    @Expose
    public String displayName;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;

}

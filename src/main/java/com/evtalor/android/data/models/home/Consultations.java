/*
 * Gson model of one consultations entry in Data: its _id, a display name and a list of feature
 * strings.
 */
package com.evtalor.android.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Consultations {

    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("topFeatures")
    @Expose
    public List<String> topFeatures;
    @SerializedName("displayName")
    @Expose
    public String displayName;

}

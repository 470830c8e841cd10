/*
 * Gson model of one entry in the banners list of Data, with image, reference, type and video
 * strings, each null when its key is absent.
 */
package com.evtalor.android.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banners {

    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("reference")
    @Expose
    public String reference;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("video")
    @Expose
    public String video;

}

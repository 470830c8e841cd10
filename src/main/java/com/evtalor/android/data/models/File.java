package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One rendition of a video. Serializable, since VideoWrapper parcels its files with writeList.
 */
public class File implements Serializable {

    @SerializedName("quality")
    @Expose
    public String quality;
    @SerializedName("height")
    @Expose
    public Integer height;
    @SerializedName("link")
    @Expose
    public String link;
}

/*
 * Gson model for one downloadable file variant: quality label, type, pixel width and height, size,
 * link, expiry, md5 and creation time. The numeric fields are Integer objects, so a missing key
 * leaves null rather than 0, and unboxing that null into an int throws.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Download {

    @SerializedName("quality")
    @Expose
    public String quality;
    @SerializedName("size")
    @Expose
    public Integer size;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("width")
    @Expose
    public Integer width;
    @SerializedName("expires")
    @Expose
    public String expires;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("height")
    @Expose
    public Integer height;
    @SerializedName("md5")
    @Expose
    public String md5;
    @SerializedName("created_time")
    @Expose
    public String createdTime;
}

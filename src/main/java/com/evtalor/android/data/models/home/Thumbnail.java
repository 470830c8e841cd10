/*
 * Gson model of a video thumbnail: uri, type, an active flag, a list of Size entries, and a
 * resource key read from "resource_key".
 */
package com.evtalor.android.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.Size;

import java.util.List;

public class Thumbnail {

    @SerializedName("uri")
    @Expose
    public String uri;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("active")
    @Expose
    public Boolean active;
    @SerializedName("sizes")
    @Expose
    public List<Size> sizes = null;
    @SerializedName("resource_key")
    @Expose
    public String resourceKey;

}

/*
 * Gson model for an image thumbnail: type, uri, active flag, resource key and a list of Size
 * entries from the data package, null when the key is absent.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.Size;

import java.util.List;

public class Thumbnail {


    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("uri")
    @Expose
    public String uri;
    @SerializedName("active")
    @Expose
    public Boolean active;
    @SerializedName("resource_key")
    @Expose
    public String resourceKey;
    @SerializedName("sizes")
    @Expose
    public List<Size> sizes = null;
}

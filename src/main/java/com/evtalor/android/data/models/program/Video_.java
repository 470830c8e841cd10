/*
 * Gson model with nearly the same fields as VideoID, but without externalLink, tag or
 * downloadFile, and with download elements typed by the Download class in the parent models
 * package rather than this package's Download.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.File;

import java.util.List;

public class Video_ {

    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("pre")
    @Expose
    public String pre;
    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("duration")
    @Expose
    public Integer duration;

    @SerializedName("files")
    @Expose
    public List<File> files = null;
    @SerializedName("displayName")
    @Expose
    public String displayName;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("post")
    @Expose
    public String post;

    @SerializedName("thumbnail")
    @Expose
    public Thumbnail thumbnail;

    @SerializedName("free")
    @Expose
    public Boolean free;

    /**
     * Without SerializedName, Gson reads this list from the JSON key "download", the field's own
     * name.
     */
    @Expose
    public List<com.evtalor.android.data.models.Download> download = null;

}

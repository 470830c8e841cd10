/*
 * Gson model of one featured video in Data: text fields, a duration, a free flag, a sequence
 * number, a Thumbnail object, and lists of File and Download entries.
 */
package com.evtalor.android.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.Download;
import com.evtalor.android.data.models.File;

import java.util.List;

public class FeaturedVideo {

    @SerializedName("displayName")
    @Expose
    public String displayName;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Boxed Integer, so it is null when the key is absent; unboxing it directly can throw
     * NullPointerException.
     */
    @SerializedName("duration")
    @Expose
    public Integer duration;
    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("files")
    @Expose
    public List<File> files = null;
    @SerializedName("free")
    @Expose
    public Boolean free;
    /**
     * Order value sent by the server; nothing in this class sorts by it.
     */
    @SerializedName("featuredSequenceNumber")
    @Expose
    public Integer featuredSequenceNumber;
    @SerializedName("thumbnail")
    @Expose
    public Thumbnail thumbnail;
    @SerializedName("download")
    @Expose
    public List<Download> download = null;
    @SerializedName("speaker")
    @Expose
    public String speaker;
    @SerializedName("pre")
    @Expose
    public String pre;
    @SerializedName("post")
    @Expose
    public String post;

}

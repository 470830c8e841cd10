/*
 * Gson model for a video's details: display text, pre and post text, path, Integer duration, File
 * entries, a Thumbnail, a free flag, Download variants, an external link, a tag and a download
 * file string. Video refers to it through its videoID key.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.File;

import java.util.List;

public class VideoID {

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

    /**
     * Boxed Boolean, so a missing key gives null, and using it directly as a condition throws on
     * unboxing.
     */
    @SerializedName("free")
    @Expose
    public Boolean free;

    @SerializedName("download")
    @Expose
    public List<Download> download = null;

    @SerializedName("externalLink")
    @Expose
    public String externalLink;

    @SerializedName("tag")
    @Expose
    public String tag;
    @SerializedName("downloadFile")
    @Expose
    public String downloadFile;

}

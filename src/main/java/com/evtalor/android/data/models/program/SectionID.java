/*
 * Gson model for a section's content: names, description, category, pre and post text, a download
 * file string, an active flag and a list of Video entries. Instances compare by the optional flag
 * alone.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionID implements Comparable<SectionID> {

    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("pre")
    @Expose
    public String pre;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("videos")
    @Expose
    public List<Video> videos = null;
    @SerializedName("active")
    @Expose
    public Boolean active;
    @SerializedName("displayName")
    @Expose
    public String displayName;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("post")
    @Expose
    public String post;
    @SerializedName("downloadFile")
    @Expose
    public String downloadFile;

    @SerializedName("optional")
    @Expose
    public Boolean optional;
    @Override
    public int compareTo(SectionID o) {
        // Boolean.compare ranks true above false, and the arguments are swapped, so optional
        // sections sort first: with this false and o true, compare(true, false) is 1 and this goes
        // after o. A null optional on either side throws on unboxing.
        return Boolean.compare(o.optional, optional);
    }
}

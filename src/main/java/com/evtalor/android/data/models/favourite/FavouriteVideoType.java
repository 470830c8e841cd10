/*
 * Gson fills one favourite video: id, display name, description, duration, files, thumbnail,
 * external link and tag. category carries a JSON key but is also writable through setCategory,
 * which lets the client label each video after reading. Getters return the held objects
 * themselves, so a caller that edits the files list edits this object's list.
 */
package com.evtalor.android.data.models.favourite;

import com.evtalor.android.data.models.File;
import com.evtalor.android.data.models.program.Thumbnail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouriteVideoType {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("duration")
    @Expose
    private int duration;
    @SerializedName("files")
    @Expose
    private List<File> files;
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;
    @SerializedName("externalLink")
    @Expose
    public String externalLink;
    @SerializedName("tag")
    @Expose
    public String tag;
    /**
     * Set on the client to the name of the Favourite holding this video.
     */
    @SerializedName("category")
    @Expose
    private String category;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Widens the stored int to long. A reply with no duration key leaves it at 0, so callers get 0
     * rather than null.
     */
    public long getDuration() {
        return duration;
    }

    public List<File> getFiles() {
        return files;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Overwrites any category value Gson read from the reply.
     */
    public void setCategory(String category) {
        this.category = category;
    }
}

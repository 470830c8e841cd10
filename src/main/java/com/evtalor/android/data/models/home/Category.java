/*
 * Gson model of one category in the home Data, holding display strings such as name, brief and
 * about, plus image, thumbnail and accreditions paths.
 */
package com.evtalor.android.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    /**
     * Boxed Integer rather than boolean, so it is null when the key is missing; check for null
     * before unboxing or comparing.
     */
    @SerializedName("active")
    @Expose
    public Integer active;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("brief")
    @Expose
    public String brief;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("about")
    @Expose
    public String about;
    @SerializedName("accreditionsImage")
    @Expose
    public String accreditionsImage;
    @SerializedName("accreditions")
    @Expose
    public String accreditions;

}

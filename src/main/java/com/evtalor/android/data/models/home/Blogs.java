/*
 * Gson model of one entry in the blogs list of Data, carrying type, link, title, image and id as
 * plain strings.
 */
package com.evtalor.android.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Blogs {

    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("id")
    @Expose
    public String id;

}

/*
 * Gson model for one image size entry: height, width and two links, each filled only from the JSON
 * key named in its @SerializedName.
 */
package com.evtalor.android.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Size
{

    @SerializedName("height")
    @Expose
    public Integer height;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("link_with_play_button")
    @Expose
    public String linkWithPlayButton;
    @SerializedName("width")
    @Expose
    public Integer width;

}

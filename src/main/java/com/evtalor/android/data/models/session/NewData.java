/*
 * Gson model carrying a url, break text, speed, title, description and break settings, exposed
 * through read-only getters. There are no setters, so values come only from deserialization or
 * from direct writes to the public fields.
 */
package com.evtalor.android.data.models.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewData {
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("breaktext")
    public String breaktext;
    /**
     * The JSON keys Speed, Title and Desc are capitalized while the fields are not; the annotation
     * string, not the field name, must match the JSON key's case.
     */
    @Expose
    @SerializedName("Speed")
    public String speed;
    @Expose
    @SerializedName("Title")
    public String title;
    @Expose
    @SerializedName("Desc")
    public String desc;
    /**
     * breakPeriod and breakAdtype are Integer, so their getters return null, not 0, when the key
     * is missing.
     */
    @Expose
    @SerializedName("breakPeriod")
    public Integer breakPeriod;
    @Expose
    @SerializedName("breakType")
    public String breakType;
    @Expose
    @SerializedName("breakAdtype")
    public Integer breakAdtype;
    @Expose
    @SerializedName("breakAdurl")
    public String breakAdurl;

    public String getUrl() {
        return url;
    }

    public String getBreaktext() {
        return breaktext;
    }

    public String getSpeed() {
        return speed;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getBreakPeriod() {
        return breakPeriod;
    }

    public String getBreakType() {
        return breakType;
    }

    public Integer getBreakAdtype() {
        return breakAdtype;
    }

    public String getBreakAdurl() {
        return breakAdurl;
    }
}

/*
 * Holds a reply's success key as a boxed Boolean, which stays null when the key is absent.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateVideoProgressResponse {

    @SerializedName("success")
    @Expose
    public Boolean success;
}

/*
 * Gson model of the home reply; data is the home package's Data, not the checkout Data class in
 * this package.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.home.Data;

public class HomeResponse {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("data")
    @Expose
    public Data data;
}

/*
 * Gson model of one tax row: the tax's name nested under tax, with its value kept as a string.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxValue {

    @SerializedName("tax")
    @Expose
    public Tax tax;
    @SerializedName("taxValue")
    @Expose
    public String taxValue;

    public static class Tax {

        @SerializedName("name")
        @Expose
        public String name;
    }
}

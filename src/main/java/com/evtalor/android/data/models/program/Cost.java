/*
 * Gson model for a price as an amount plus a currency string; either stays null when its key is
 * missing.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {

    @SerializedName("amount")
    @Expose
    public Double amount;
    @SerializedName("currency")
    @Expose
    public String currency;

}

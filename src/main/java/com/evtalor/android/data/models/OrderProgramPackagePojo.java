/*
 * Fields shared by the program and package lines of a payment reply. Gson also fills these
 * inherited fields when it reads either subclass, and both cost fields use the program package's
 * Cost type.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.program.Cost;

import java.util.List;

public class OrderProgramPackagePojo {

    @SerializedName("displayName")
    @Expose
    public String displayName;
    @SerializedName("paymentIcon")
    @Expose
    public String paymentIcon;
    @SerializedName("topFeatures")
    @Expose
    public List<String> topFeatures;
    @SerializedName("cost")
    @Expose
    public Cost cost;
    @SerializedName("discountedCost")
    @Expose
    public Cost discountedCost;
}

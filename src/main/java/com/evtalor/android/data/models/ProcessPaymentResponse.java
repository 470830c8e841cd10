/*
 * Gson model of a payment-processing reply. It holds the order's program and package lines, the
 * cost before and after discount and promo code, the promo outcome and the tax rows.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProcessPaymentResponse {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("msg")
    @Expose
    public String msg;
    /**
     * Primitive boolean, so a reply without this key reads as false.
     */
    @SerializedName("isPromoError")
    @Expose
    public boolean isPromoError;
    @SerializedName("txID")
    @Expose
    public String txID;
    @SerializedName("programs")
    @Expose
    public List<OrderProgramPojo> programs;
    @SerializedName("packages")
    @Expose
    public List<OrderPackagesPojo> packages;
    @SerializedName("cost")
    @Expose
    public Integer cost;
    @SerializedName("discountedCost")
    @Expose
    public Integer discountedCost;
    /**
     * Double, unlike the Integer costs above it, so the final amount can carry a fractional part.
     */
    @SerializedName("finalCost")
    @Expose
    public Double finalCost;
    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("promoCode")
    @Expose
    public String promoCode;
    @SerializedName("promoPercent")
    @Expose
    public Integer promoPercent;
    @SerializedName("promoCodeMsg")
    @Expose
    public String promoCodeMsg;
    @SerializedName("taxValues")
    @Expose
    public List<TaxValue> taxValues;
}

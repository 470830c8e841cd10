/*
 * Gson model of a checkout payload with a prefilled email and contact number. Gson fills the
 * fields by their JSON names and leaves a field null when its key is absent.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Razorpay checkout payload of RazorPayInitiateResponse; amount is in the smallest currency unit.
 */
public class Data {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("currency")
    @Expose
    public String currency;
    /**
     * Integer rather than int, so a missing key gives null instead of 0.
     */
    @SerializedName("amount")
    @Expose
    public Integer amount;
    @SerializedName("transactionId")
    @Expose
    public String transactionId;
    @SerializedName("prefill")
    @Expose
    public Prefill prefill;

    public static class Prefill {

        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("contact")
        @Expose
        public String contact;
    }
}

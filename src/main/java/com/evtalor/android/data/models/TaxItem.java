package com.evtalor.android.data.models;

/**
 * One row of the order's price breakdown.
 */
public class TaxItem {

    public String name;
    public String value;

    public TaxItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

/*
 * Package line of an order: the shared order fields plus the package's _id.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPackagesPojo extends OrderProgramPackagePojo {

    @SerializedName("_id")
    @Expose
    public String _id;
}

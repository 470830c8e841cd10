/*
 * Gson model pairing a program order with its ProgramId, sortable by that order from highest to
 * lowest.
 */
package com.evtalor.android.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Programs implements Comparable<Programs>{

    @SerializedName("programOrder")
    @Expose
    public int programOrder;
    @SerializedName("programId")
    @Expose
    public ProgramId programId;
    @SerializedName("_id")
    @Expose
    public String _id;

    /**
     * Compares o against this, which reverses natural order: with orders 3 and 1, compareTo on 3
     * returns -1, so sorting puts 3 first.
     */
    @Override
    public int compareTo(Programs o) {
        return Integer.compare(o.programOrder, this.programOrder);
    }
}

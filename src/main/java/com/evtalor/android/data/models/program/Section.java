/*
 * Gson model linking a SectionID to a sequence number, and sorting Sections by that number.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Section implements Comparable<Section> {

    @SerializedName("sectionID")
    @Expose
    public SectionID sectionID;
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("sequenceNumber")
    @Expose
    public Integer sequenceNumber;

    @Override
    public int compareTo(Section o) {
        // Swapped arguments sort descending: for 1 and 3, compare(3, 1) is positive, so 3 comes
        // first; a null sequenceNumber throws on unboxing.
        return Integer.compare(o.sequenceNumber,sequenceNumber);
    }
}

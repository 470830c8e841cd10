/*
 * Gson model placing one VideoID at a sequence position within a section.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video implements Comparable<Video> {

    @SerializedName("videoID")
    @Expose
    public VideoID videoID;
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("sequenceNumber")
    @Expose
    public Integer sequenceNumber;



    @Override
    public int compareTo(Video o) {
        // Swapped arguments sort descending by sequenceNumber, as in Section; a null number throws
        // on unboxing.
        return Integer.compare(o.sequenceNumber,sequenceNumber);
    }
}

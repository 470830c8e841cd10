/*
 * Gson model for one entry of a coaches list, pairing a Doctor read from the coachID key with its
 * own id and sequence number.
 */
package com.evtalor.android.data.models.Consultation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.program.Doctor;

public class Coaches {

    @SerializedName("coachID")
    @Expose
    public Doctor coachID;
    /**
     * Primitive int, so a missing sequenceNumber key leaves it at 0.
     */
    @SerializedName("sequenceNumber")
    @Expose
    public int sequenceNumber;
    @SerializedName("_id")
    @Expose
    public String _id;

}

/*
 * Top-level Gson wrapper for a consultation reply, holding the Consultation object and a Boolean
 * success flag that stays null when the key is absent.
 */
package com.evtalor.android.data.models.Consultation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsultationResponse {


    @SerializedName("consultation")
    @Expose
    public Consultation consultation;
    @SerializedName("success")
    @Expose
    public Boolean success;

}

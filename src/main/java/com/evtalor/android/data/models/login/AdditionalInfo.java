/*
 * Gson model of extra user details: an expecting flag, a due date kept as a raw string, and a
 * Child.
 */
package com.evtalor.android.data.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalInfo {

    @SerializedName("expecting")
    @Expose
    public Boolean expecting;
    @SerializedName("dueDate")
    @Expose
    public String dueDate;
    @SerializedName("child")
    @Expose
    public Child child;

}

/*
 * Gson model of one questionnaire entry on a User: a completed flag, its _id, a category string
 * and a separate ID string.
 */
package com.evtalor.android.data.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserQuestionnaire {

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("completed")
    @Expose
    public boolean completed;
    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("ID")
    @Expose
    public String ID;

}

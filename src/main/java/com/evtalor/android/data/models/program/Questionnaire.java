/*
 * Gson model for a questionnaire as a list of Question entries plus a list of Recommendation
 * entries; the "__v" key maps to the Integer field v.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Questionnaire {

    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("__v")
    @Expose
    public Integer v;
    @SerializedName("questions")
    @Expose
    public List<Question> questions = null;
    @SerializedName("recommendations")
    @Expose
    public List<Recommendation> recommendations = null;

}

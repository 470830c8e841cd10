/*
 * Gson model of a child's gender and dob, both kept as unparsed strings.
 */
package com.evtalor.android.data.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Child {

    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("dob")
    @Expose
    public String dob;

}

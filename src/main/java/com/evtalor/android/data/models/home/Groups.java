/*
 * Gson maps a named group and its list of Programs. programs stays null when the key is missing,
 * not an empty list.
 */
package com.evtalor.android.data.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Groups {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("programs")
    @Expose
    public List<Programs> programs;
}

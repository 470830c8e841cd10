/*
 * Gson reads a favourites reply into private fields that only the getters expose: a success flag,
 * a message and the list of Favourite groups. success is primitive, so a missing key reads as
 * false. getFavourites returns the held list itself, so a caller that changes it changes it here
 * too.
 */
package com.evtalor.android.data.models.favourite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouriteResponse {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("favourites")
    @Expose
    private List<Favourite> favourites;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<Favourite> getFavourites() {
        return favourites;
    }
}

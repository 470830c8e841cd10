package com.evtalor.android.data.models.favourite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's favourite videos of one program; name is the program's category.
 */
public class Favourite {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("videos")
    @Expose
    private List<FavouriteVideoType> favouriteVideoTypeList;

    public String getName() {
        return name;
    }

    public List<FavouriteVideoType> getFavouriteVideoTypeList() {
        return favouriteVideoTypeList;
    }
}

package com.evtalor.android.data.models.custom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile for a social account with no last name, so the body carries no "lastName" key.
 */
public class ProfileWithoutLName {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("profileAvatar")
    @Expose
    public String profileAvatar;

    public ProfileWithoutLName(String id, String email, String firstName, String profileAvatar) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.profileAvatar = profileAvatar;
    }
}

/*
 * Gson writes the five public fields under the keys shown. By default Gson leaves null fields out
 * of the output, so a null lastName here produces no "lastName" key at all.
 */
package com.evtalor.android.data.models.custom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Social sign-in profile sent in the users/oAuthLogin body.
 */
public class Profile {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("profileAvatar")
    @Expose
    public String profileAvatar;

    /**
     * Stores each argument as given, with no checks; any of them may be null.
     */
    public Profile(String id, String email, String firstName, String lastName, String profileAvatar) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.profileAvatar = profileAvatar;
    }
}

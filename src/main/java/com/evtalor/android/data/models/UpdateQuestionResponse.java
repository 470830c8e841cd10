/*
 * Gson fills this from a reply holding a success flag, a Program and a User, each read from the
 * JSON key shown; the boxed success stays null when its key is absent.
 */
package com.evtalor.android.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.login.User;
import com.evtalor.android.data.models.program.Program;

public class UpdateQuestionResponse {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("program")
    @Expose
    public Program program;
    @SerializedName("user")
    @Expose
    public User user;
}

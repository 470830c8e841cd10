/*
 * Gson envelope for a program reply with a success flag, the Program, a testimonial list and a msg
 * string; any absent key leaves its field null.
 */
package com.evtalor.android.data.models.program;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramResponse {




    @Expose
    @SerializedName("success")
    public Boolean success;
    @Expose
    @SerializedName("program")
    public Program program;
    @Expose
    @SerializedName("testimonials")
    public List<com.evtalor.android.data.models.Testimonial> testimonials = null;

    @Expose
    @SerializedName("msg")
    public String msg;
}

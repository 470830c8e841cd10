/*
 * Gson model holding six numbered session strings, each followed by a break string, read from keys
 * session1 to session6 and break1 to break6. The fields are private, so Gson fills them by
 * reflection and callers go through the getter and setter pairs. Any key missing from the JSON
 * leaves its field null, and nothing ties a session to its break except the shared number.
 */
package com.evtalor.android.data.models.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session {

    /**
     * Keys alternate session and break; adding a seventh pair needs a new field, annotation,
     * getter and setter with the same numbering.
     */
    @SerializedName("session1")
    @Expose
    private String session1;
    @SerializedName("break1")
    @Expose
    private String break1;
    @SerializedName("session2")
    @Expose
    private String session2;
    @SerializedName("break2")
    @Expose
    private String break2;
    @SerializedName("session3")
    @Expose
    private String session3;
    @SerializedName("break3")
    @Expose
    private String break3;
    @SerializedName("session4")
    @Expose
    private String session4;
    @SerializedName("break4")
    @Expose
    private String break4;

    /**
     * Pairs five and six follow the same layout as one to four; the getters return exactly what
     * was parsed or last set, with no trimming or checks.
     */
    @SerializedName("session5")
    @Expose
    private String session5;

    @SerializedName("break5")
    @Expose
    private String break5;

    @SerializedName("session6")
    @Expose
    private String session6;

    @SerializedName("break6")
    @Expose
    private String break6;


    /**
     * The setters let code replace a parsed value before passing the object on; they accept null
     * and empty strings without complaint.
     */
    public String getSession1() {
        return session1;
    }

    public void setSession1(String session1) {
        this.session1 = session1;
    }

    public String getBreak1() {
        return break1;
    }

    public void setBreak1(String break1) {
        this.break1 = break1;
    }

    public String getSession2() {
        return session2;
    }

    public void setSession2(String session2) {
        this.session2 = session2;
    }

    public String getBreak2() {
        return break2;
    }

    public void setBreak2(String break2) {
        this.break2 = break2;
    }

    public String getSession3() {
        return session3;
    }

    public void setSession3(String session3) {
        this.session3 = session3;
    }

    public String getBreak3() {
        return break3;
    }

    public void setBreak3(String break3) {
        this.break3 = break3;
    }

    public String getSession4() {
        return session4;
    }

    public void setSession4(String session4) {
        this.session4 = session4;
    }

    public String getBreak4() {
        return break4;
    }

    public void setBreak4(String break4) {
        this.break4 = break4;
    }


    public String getSession5() {
        return session5;
    }

    public void setSession5(String session5) {
        this.session5 = session5;
    }

    public String getBreak5() {
        return break5;
    }

    public void setBreak5(String break5) {
        this.break5 = break5;
    }

    public String getSession6() {
        return session6;
    }

    public void setSession6(String session6) {
        this.session6 = session6;
    }

    public String getBreak6() {
        return break6;
    }

    public void setBreak6(String break6) {
        this.break6 = break6;
    }
}

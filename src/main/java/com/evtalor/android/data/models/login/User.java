/*
 * Gson model of the account record returned in the login reply and inside the home Data. It holds
 * profile and contact strings, role and status flags, an Address and AdditionalInfo, and lists of
 * programs, questionnaire entries, sessions, favourites and promo codes. Its fields mix primitive
 * and boxed types, so absent keys give false for some flags and null for others.
 */
package com.evtalor.android.data.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evtalor.android.data.models.ProgramHome;
import com.evtalor.android.data.models.session.UserSession;

import java.util.List;

public class User {

    @SerializedName("address")
    @Expose
    public Address address;
    /**
     * Elements are typed Object, so Gson fills them with its generic forms such as maps, lists,
     * strings and doubles, and callers must cast.
     */
    @SerializedName("favourites")
    @Expose
    public List<Object> favourites = null;
    @SerializedName("programs")
    @Expose
    public List<ProgramHome> programs = null;
    @SerializedName("questionnaire")
    @Expose
    public List<UserQuestionnaire> questionnaire = null;
    @SerializedName("promoCodes")
    @Expose
    public List<Object> promoCodes = null;
    @SerializedName("sessions")
    @Expose
    public List<UserSession> sessions = null;
    /**
     * Mapped from the "_id" key into a field named id, unlike the other models here, which keep
     * the field name _id.
     */
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    /**
     * Primitive boolean, so a missing key reads as false rather than null, unlike the boxed flags
     * below.
     */
    @SerializedName("givenStoreRating")
    @Expose
    public boolean givenStoreRating;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("countryCode")
    @Expose
    public String countryCode;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("phoneNumber")
    @Expose
    public String phoneNumber;
    /**
     * Boxed flags such as this one are null when the key is absent, so unboxing them directly can
     * throw NullPointerException.
     */
    @SerializedName("emailVerified")
    @Expose
    public Boolean emailVerified;
    @SerializedName("createdOn")
    @Expose
    public String createdOn;
    @SerializedName("isGiftUser")
    @Expose
    public Boolean isGiftUser;
    @SerializedName("isDemoUser")
    @Expose
    public Boolean isDemoUser;
    @SerializedName("isAdmin")
    @Expose
    public Boolean isAdmin;
    @SerializedName("isDoctorUser")
    @Expose
    public Boolean isDoctorUser;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("token1")
    @Expose
    public String token1;
    @SerializedName("token2")
    @Expose
    public String token2;
    @SerializedName("isPayingCustomer")
    @Expose
    public Boolean isPayingCustomer;
    @SerializedName("deviceID")
    @Expose
    public String deviceID;
    @SerializedName("__v")
    @Expose
    public Integer v;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("additionalInfo")
    @Expose
    public AdditionalInfo additionalInfo;
    @SerializedName("freshchatId")
    @Expose
    public String freshchatId;

}

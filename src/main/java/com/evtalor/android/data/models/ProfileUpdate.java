/*
 * Holds the edit-profile form's values, written only through setters, with value equality over all
 * fourteen fields. clone makes a field-by-field copy. Since every member is a String or an int,
 * later setter calls on the form's object leave the copy unchanged, so equals against it shows
 * whether anything was edited. hashCode hashes the same fields that equals compares, which keeps
 * the two consistent.
 */
package com.evtalor.android.data.models;

import java.util.Objects;

/**
 * Snapshot of the edit-profile form; a clone taken on load is compared by value to enable Save.
 */
public class ProfileUpdate implements Cloneable {

    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    private String lifestyle;
    /**
     * These date parts are plain ints and stay 0 until set; equals compares 0 like any other
     * value.
     */
    private int year;
    private int month;
    private int day;
    private String city;
    private String state;
    private String country;
    private String zipCode;
    private String line1;
    private String line2;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLifestyle(String lifestyle) {
        this.lifestyle = lifestyle;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    @Override
    public ProfileUpdate clone() throws CloneNotSupportedException {
        // Because the class implements Cloneable, Object.clone does not throw here, although
        // callers must still handle the declared exception.
        return (ProfileUpdate) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and rejects null.
        if (!(o instanceof ProfileUpdate)) return false;
        ProfileUpdate that = (ProfileUpdate) o;
        // Objects.equals counts two nulls as equal, so an unset field matches an unset field but
        // not an empty string.
        return year == that.year && month == that.month && day == that.day
                && Objects.equals(firstName, that.firstName) && Objects.equals(lastName, that.lastName)
                && Objects.equals(email, that.email) && Objects.equals(mobile, that.mobile)
                && Objects.equals(lifestyle, that.lifestyle) && Objects.equals(city, that.city)
                && Objects.equals(state, that.state) && Objects.equals(country, that.country)
                && Objects.equals(zipCode, that.zipCode) && Objects.equals(line1, that.line1)
                && Objects.equals(line2, that.line2);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the ints and accepts null fields.
        return Objects.hash(firstName, lastName, email, mobile, lifestyle, year, month, day, city,
                state, country, zipCode, line1, line2);
    }
}

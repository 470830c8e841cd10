// Stand-in for the Freshchat SDK's user (not served here); see Freshchat.
package com.freshchat.consumer.sdk;

public class FreshchatUser {

    String restoreId;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;

    public String getRestoreId() {
        return restoreId;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Here the country code and number are only joined and stored; nothing reads them back.
     */
    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phone = countryCode + phone;
        return this;
    }
}

package com.evtalor.android.data.gifting;

/**
 * Gift recipient entered on the order screen: an email, or a phone number with its country code.
 */
public class GiftingDataPojo {

    private boolean giftingEnable;
    private String email;
    private String phoneNumber;
    private String countryCode;

    public boolean isGiftingEnable() {
        return giftingEnable;
    }

    public void setGiftingEnable(boolean giftingEnable) {
        this.giftingEnable = giftingEnable;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }
}

// Stand-in for Account Kit's account (not runnable here; none is ever signed in); see AccountKit.
package com.facebook.accountkit;

public abstract class Account {

    public abstract String getEmail();

    public abstract PhoneNumber getPhoneNumber();
}

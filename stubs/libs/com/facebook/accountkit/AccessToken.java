// Stand-in for Account Kit's access token (not runnable here; none is ever issued); see AccountKit.
package com.facebook.accountkit;

public abstract class AccessToken {

    public abstract String getAccountId();
}

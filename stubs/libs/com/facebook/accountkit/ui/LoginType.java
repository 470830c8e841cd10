// Stand-in for Account Kit's login type (not runnable here); see AccountKitActivity.
package com.facebook.accountkit.ui;

public enum LoginType {
    EMAIL,
    PHONE
}

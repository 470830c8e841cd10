// Stand-in for Facebook's Account Kit SDK (its served build cannot start under Robolectric; the
// sign-in service is not rebuilt): no account is ever signed in here.
package com.facebook.accountkit;

public final class AccountKit {

    private AccountKit() {
    }

    /** Nobody is signed in through Account Kit here, so there is nothing to sign out. */
    public static void logOut() {
    }

    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        callback.onError(new AccountKitError());
    }
}

// Stand-in for Account Kit's callback (not runnable here); see AccountKit.
package com.facebook.accountkit;

public interface AccountKitCallback<RESULT> {

    void onSuccess(RESULT result);

    void onError(AccountKitError error);
}

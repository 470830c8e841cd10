// Stand-in for Account Kit's error (not runnable here): the one error is that no account is
// signed in; see AccountKit.
package com.facebook.accountkit;

public class AccountKitError {

    public enum Type {
        NO_ACCOUNT("No account is signed in: Account Kit is not available here");

        private final String message;

        Type(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    AccountKitError() {
    }

    public Type getErrorType() {
        return Type.NO_ACCOUNT;
    }

    public String getUserFacingMessage() {
        return Type.NO_ACCOUNT.getMessage();
    }
}

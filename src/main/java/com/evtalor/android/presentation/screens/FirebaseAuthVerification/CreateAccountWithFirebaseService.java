/*
 * Creates a Firebase email/password account for the email passed in the launching intent, on the
 * IntentService worker thread. The password comes from passwordFor, which
 * EmailAuthVerificationActivity also calls when it signs in, so both get the same stored value for
 * a given email. The service calls stopSelf from the Firebase task's listeners.
 */
package com.evtalor.android.presentation.screens.FirebaseAuthVerification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.firebase.auth.FirebaseAuth;

import java.security.SecureRandom;

public class CreateAccountWithFirebaseService extends IntentService {

    FirebaseAuth firebaseAuth;
    String email;

    public CreateAccountWithFirebaseService() {
        super("CreateAccountWithFirebaseService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            firebaseAuth = FirebaseAuth.getInstance();
            email = intent.getStringExtra("email");
            // The call returns before the account exists. The complete listener runs on success or
            // failure, and the failure listener also runs on failure, and each of them calls
            // stopSelf.
            firebaseAuth.createUserWithEmailAndPassword(email, passwordFor(this, email)).addOnCompleteListener(task -> {
                stopSelf();
            }).addOnFailureListener(e -> {
                stopSelf();
            });
        }

    }

    /**
     * The Firebase password of the email's account: a random one, made the first time it is asked
     * for and kept in this app's own preferences, which logout leaves in place.
     */
    static String passwordFor(Context context, String email) {
        SharedPreferences preferences = context.getSharedPreferences("firebase_accounts", Context.MODE_PRIVATE);
        // The preferences are keyed by email, so a missing entry means no password has been made
        // for that address yet.
        String password = preferences.getString(email, null);
        if (password == null) {
            byte[] random = new byte[24];
            new SecureRandom().nextBytes(random);
            // 24 random bytes encode to 32 Base64 characters, and NO_WRAP keeps them on one line
            // with no trailing newline.
            password = Base64.encodeToString(random, Base64.NO_WRAP);
            // commit writes synchronously, so the value is stored before it is returned, and later
            // calls for this email read it back instead of making a new one.
            preferences.edit().putString(email, password).commit();
        }
        return password;
    }

    private void handleActionFoo(String param1, String param2) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void handleActionBaz(String param1, String param2) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}

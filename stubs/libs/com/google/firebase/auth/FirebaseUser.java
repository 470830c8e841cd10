// Stand-in for Firebase Authentication's signed-in user (not served here); see FirebaseAuth.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }

    public boolean isEmailVerified() {
        return email != null && FirebaseAuth.isEmailVerified(email);
    }

    /** No mail is sent here; FirebaseAuth.setEmailVerified stands for the link being opened. */
    public Task<Void> sendEmailVerification() {
        return Tasks.forResult(null);
    }
}

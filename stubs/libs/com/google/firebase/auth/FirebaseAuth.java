// Stand-in for Firebase Authentication (not served here; sign-in is not rebuilt): email accounts
// and phone codes live in memory, and tasks complete as play-services-tasks does.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Set<String> verifiedEmails = new HashSet<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Marks an email as verified, as opening the mailed link would. */
    public static synchronized void setEmailVerified(String email) {
        verifiedEmails.add(email);
    }

    static synchronized boolean isEmailVerified(String email) {
        return verifiedEmails.contains(email);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            // A taken email fails with a plain FirebaseException here, where Firebase fails it
            // with FirebaseAuthUserCollisionException.
            return Tasks.forException(new FirebaseException("The email address is already in use by another account."));
        }
        passwords.put(email, password);
        return signedIn(new FirebaseUser(email));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        // An unknown email and a wrong password both give the bad-credential error here, where
        // Firebase gives FirebaseAuthInvalidUserException for a missing account.
        if (password == null || !password.equals(passwords.get(email))) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The password is invalid or the user does not exist."));
        }
        return signedIn(new FirebaseUser(email));
    }

    public synchronized Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (!PhoneAuthProvider.matches(credential)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The verification code is invalid."));
        }
        return signedIn(new FirebaseUser(null));
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }
}

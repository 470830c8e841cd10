package com.evtalor.android.presentation.screens.FirebaseAuthVerification;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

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
            firebaseAuth.createUserWithEmailAndPassword(email, "123456").addOnCompleteListener(task -> {
                stopSelf();
            }).addOnFailureListener(e -> {
                stopSelf();
            });
        }

    }

    private void handleActionFoo(String param1, String param2) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void handleActionBaz(String param1, String param2) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}

/*
 * Waits until the signed-in email address is verified, then returns that email to the caller with
 * verified set to true. Each time the screen resumes, it signs in to Firebase with the email from
 * AuthManager and the password from CreateAccountWithFirebaseService.passwordFor. After the first
 * successful sign-in it sends one verification email. While the address stays unverified it checks
 * again every 8 seconds through a main-thread handler, and onStop clears that handler. Pressing
 * back returns the same email with verified set to false.
 */
package com.evtalor.android.presentation.screens.FirebaseAuthVerification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.databinding.ActivityEmailVerification2Binding;

import javax.inject.Inject;

public class EmailAuthVerificationActivity extends AppCompatActivity {

    @Inject
    AuthManager authManager;
    ActivityEmailVerification2Binding binding;

    /**
     * Limits the verification email to one per activity instance; a recreated activity starts at
     * true and sends again.
     */
    boolean isFistTime = true;
    FirebaseAuth mAuth;

    FirebaseAuth firebaseAuth;
    FirebaseUser firebaseUser;
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_verification2);
        NapsNibbleApp.getAppComponent().inject(this);
        mAuth = FirebaseAuth.getInstance();
        binding.tvEmail.setText(authManager.getUserEmail());
        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens a chooser over apps that accept an ACTION_SEND of type message/rfc822, so
                // the user can look for the verification mail.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                Intent intent = Intent.createChooser(emailIntent, "Open email client");
                startActivity(intent);

            }
        });

        binding.btnReSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        checkEmailVerified();
    }

    @Override
    protected void onStop() {
        // onResume checks again when the screen comes back
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    public void verifyEmail(FirebaseUser currentUser) {
        currentUser.sendEmailVerification();

    }

    public void sendDataTosource() {
        Intent intent = new Intent();
        intent.putExtra("email", authManager.getUserEmail());
        intent.putExtra("verified", true);
        // Both this method and onBackPressed use RESULT_OK, so the caller tells the outcomes apart
        // only by the "verified" extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("email", authManager.getUserEmail());
        intent.putExtra("verified", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void recheckLater() {
        // Check the verification state again after 8 seconds
        handler.postDelayed(this::checkEmailVerified, 8000);
    }


    public void checkEmailVerified() {
        if (mAuth == null) {
            return;
        }

        // Signing in again gets a fresh user object whose isEmailVerified reflects the current
        // state. When sign-in fails nothing is scheduled, and the next onResume tries again.
        mAuth.signInWithEmailAndPassword(authManager.getUserEmail(),
                CreateAccountWithFirebaseService.passwordFor(this, authManager.getUserEmail())).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {

                FirebaseUser user = mAuth.getCurrentUser();
                if (isFistTime) {
                    user.sendEmailVerification();
                    isFistTime = false;
                }
                if (user.isEmailVerified()) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.tvVerified.setVisibility(View.VISIBLE);
                    sendDataTosource();
                } else {
                    recheckLater();
                    // email not verified
                }
            }
        });
    }
}

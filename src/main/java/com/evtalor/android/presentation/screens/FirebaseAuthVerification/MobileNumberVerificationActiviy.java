/*
 * Verifies a phone number with Firebase in two steps on one screen. In step 1 the user picks a
 * country and enters a number, and the picker's validity callback enables Continue. Continue
 * starts Firebase phone verification with a 60 second timeout. When the code is sent, onCodeSent
 * saves the verification id, switches to step 2 and starts a 60 second countdown, after which
 * Resend appears. Verify is enabled at exactly six characters and combines the code with the saved
 * id into a credential; automatic verification signs in directly with its own credential. A
 * successful sign-in returns the country code, the digits without spaces and verified set to true.
 */
package com.evtalor.android.presentation.screens.FirebaseAuthVerification;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.evtalor.android.R;
import com.evtalor.android.databinding.ActivityMobileNumberVerificationActiviyBinding;

import java.util.concurrent.TimeUnit;

public class MobileNumberVerificationActiviy extends AppCompatActivity {


    ActivityMobileNumberVerificationActiviyBinding binding;

    private FirebaseAuth mAuth;
    /**
     * Set to true when a request starts and to false when Firebase reports completion or failure.
     */
    private boolean mVerificationInProgress = false;
    /**
     * Holds the id from the most recent onCodeSent, and stays null until the first code is sent.
     * Verify pairs it with otpString.
     */
    private String mVerificationId;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    CountryCodePicker ccpGetNumber;
    /**
     * mobileNumber is the full number with its plus sign and is used to start and resend
     * verification. The other two hold the parts returned to the caller. otpString holds the last
     * string reported by the pin listener.
     */
    String mobileNumber, mobileNumberWithoutCc, ccWithoutPlusSign, otpString;
    /**
     * Mirrors the picker's validity callback and gates the Continue click.
     */
    boolean isValidNumber;
    String TAG = "MobileNumberVerificationActiviy";

    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_number_verification_activiy);


        mAuth = FirebaseAuth.getInstance();
        // This links the edit text to the picker, so validity changes reach isValidNumber before
        // any click can read it.
        registerCarrierEditText();

        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidNumber) {
                    // The number parts are captured at click time, so Resend and sendDataTosource
                    // use the number that was actually submitted, even if the field changes later.
                    mobileNumber = binding.ccp.getFullNumberWithPlus();
                    ccWithoutPlusSign = binding.ccp.getSelectedCountryCode();
                    mobileNumberWithoutCc = binding.etMobileNumber.getText().toString();
                    startPhoneNumberVerification(mobileNumber);
                    binding.progressBar1.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(MobileNumberVerificationActiviy.this, "Please Enter valid Number", Toast.LENGTH_LONG).show();
                }
            }
        });

        binding.btnReSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend reuses mobileNumber from the last Continue. The button hides itself until
                // the next countdown ends.
                startPhoneNumberVerification(mobileNumber);
                binding.btnReSend.setVisibility(View.GONE);
                binding.progressBar1.setVisibility(View.VISIBLE);
            }
        });

        binding.txtPinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                otpString = str.toString();
            }
        });

        binding.txtPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count) {
                // For example, five digits leave Verify disabled and the sixth enables it.
                // Clearing the field, as onBackPressed does, disables it again.
                if (str.length() == 6) {
                    enableVerifyButton(true);
                } else {
                    enableVerifyButton(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyPhoneNumberWithCode(mVerificationId, otpString);
            }
        });


        // The callbacks are assigned at the end of onCreate, but they are only used from click
        // handlers, which cannot run before onCreate returns.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.

                Log.i(TAG, "onVerificationCompleted:" + credential);
                mVerificationInProgress = false;

                // Attempt sign in with the phone credential
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Log.w(TAG, "onVerificationFailed", e);
                mVerificationInProgress = false;
                binding.progressBar1.setVisibility(View.GONE);

                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    Toast.makeText(MobileNumberVerificationActiviy.this, "Please Enter valid Number", Toast.LENGTH_LONG).show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.",
                            Snackbar.LENGTH_SHORT).show();
                } else {
                    // All other failures get a generic message, and the progress bar was already
                    // hidden above.
                    Toast.makeText(MobileNumberVerificationActiviy.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Log.d(TAG, "onCodeSent:" + verificationId);

                // Save verification ID so we can use it later
                mVerificationId = verificationId;

                // Update UI
                binding.llStep1.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.VISIBLE);

                binding.txtPinEntry.focus();
                binding.tvCodeSentMobileNumber.setText(mobileNumber);
                binding.progressBar1.setVisibility(View.GONE);
                // The countdown restarts on every code sent, including after Resend, and matches
                // the 60 second timeout passed to verifyPhoneNumber.
                startCountdownTimer();
            }
        };

    }

    private void startPhoneNumberVerification(String phoneNumber) {
        // Passing the activity binds the callbacks to its lifecycle, and the result arrives later
        // through mCallbacks.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                MobileNumberVerificationActiviy.this,               // Activity (for callback binding)
                mCallbacks);        // OnVerificationStateChangedCallbacks
        mVerificationInProgress = true;
    }


    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        try {
            // If building the credential throws, the catch skips both the sign-in and the progress
            // bar, so the screen stays as it was.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
            signInWithPhoneAuthCredential(credential);
            binding.progressBar1.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }



    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(MobileNumberVerificationActiviy.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success
                            Log.d(TAG, "signInWithCredential:success");

                            task.getResult().getUser();
                            // sendDataTosource calls finish. The progress bar is still hidden
                            // afterwards, while the views exist.
                            sendDataTosource();
                            binding.progressBar1.setVisibility(View.GONE);
                        } else {
                            // Sign in failed, display a message and update the UI
                            binding.progressBar1.setVisibility(View.GONE);
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            // Only an invalid code shows a message; other sign-in failures are
                            // only logged.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                                Toast.makeText(MobileNumberVerificationActiviy.this, "Entered code is not valid.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }


    private void registerCarrierEditText() {

        binding.ccp.registerCarrierNumberEditText(binding.etMobileNumber);
        binding.ccp.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean isValidNumber) {
                // The parameter shadows the field, so the field is written through the qualified
                // this.
                MobileNumberVerificationActiviy.this.isValidNumber = isValidNumber;
                if (isValidNumber) {
                    enableContinueButton(true);
                } else {
                    enableContinueButton(false);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // In step 2, back returns to step 1 instead of leaving. It cancels the countdown and
        // clears the pin, which in turn disables Verify through the text watcher.
        if (binding.llStep2.getVisibility() == View.VISIBLE) {
            binding.llStep1.setVisibility(View.VISIBLE);
            binding.llStep2.setVisibility(View.GONE);
            binding.btnReSend.setVisibility(View.GONE);
            stopCountDownTimer();
            binding.txtPinEntry.setText("");
        } else {

            Intent intent = new Intent();
            // This result has no extras, so a caller reading "verified" sees it as absent.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The background and the enabled state are always changed together, so the button looks
     * inactive whenever it cannot be clicked.
     */
    public void enableContinueButton(boolean value) {
        if (value) {
            binding.btnContinue.setBackgroundResource(R.drawable.button_purple_bg);
            binding.btnContinue.setEnabled(true);
        } else {
            binding.btnContinue.setBackgroundResource(R.drawable.button_custom_bg);
            binding.btnContinue.setEnabled(false);
        }

    }

    public void enableVerifyButton(boolean value) {
        if (value) {
            binding.btnVerify.setBackgroundResource(R.drawable.button_purple_bg);
            binding.btnVerify.setEnabled(true);
        } else {
            binding.btnVerify.setBackgroundResource(R.drawable.button_custom_bg);
            binding.btnVerify.setEnabled(false);
        }
    }

    public void sendDataTosource() {
        Intent intent = new Intent();
        intent.putExtra("cc", ccWithoutPlusSign);
        // All whitespace is removed, so "98765 43210" becomes "9876543210". The country code is
        // sent separately without its plus sign.
        intent.putExtra("mobile", mobileNumberWithoutCc.replaceAll("\\s",""));
        intent.putExtra("verified", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void startCountdownTimer() {
        // Runs 60 000 ms in total, ticking every 1 000 ms on the main thread.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {

                // Converts milliseconds to whole seconds left: 45 300 ms gives 45, which is shown
                // as "Wait for 00:45 seconds."
                int progress = (int) (millisUntilFinished / 1000);

                binding.progressBar.setProgress(progress);
                binding.tvTime.setText("Wait for 00:" + progress + " seconds.");
            }

            public void onFinish() {
                binding.btnReSend.setVisibility(View.VISIBLE);
            }

        }.start();
    }


    public void stopCountDownTimer() {
        // The timer exists only after the first code is sent, and back or destroy can happen
        // before that.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the ticks from updating views after the activity is destroyed.
        stopCountDownTimer();
    }
}

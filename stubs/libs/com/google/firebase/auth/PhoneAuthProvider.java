// Stand-in for Firebase Authentication's phone verification (not served here): no SMS leaves the
// machine; the code "sent" is kept here and read by tests through getLastSentCode().
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static String lastSentCode;

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** The code of the last verifyPhoneNumber call, as the phone would receive it by SMS. */
    public static synchronized String getLastSentCode() {
        return lastSentCode;
    }

    /**
     * Here timeout, unit and activity are ignored and onVerificationCompleted is never called,
     * where Firebase may complete verification by itself through instant validation or SMS
     * auto-retrieval.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        // Only a missing leading + is refused here, where Firebase checks the whole number.
        if (phoneNumber == null || !phoneNumber.startsWith("+")) {
            main.post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        synchronized (PhoneAuthProvider.class) {
            lastSentCode = String.format(Locale.US, "%06d", random.nextInt(1000000));
            codes.put(verificationId, lastSentCode);
        }
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    static synchronized boolean matches(PhoneAuthCredential credential) {
        String sent = codes.get(credential.verificationId);
        return sent != null && sent.equals(credential.code);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}

/*
 * The contract pairs the registration View with the Presentation (presenter) interface. The
 * activity implements View and calls Presentation. The presenter drives errors, button state,
 * connectivity prompts, mobile verification and the final move to the pre-questions.
 */
package com.evtalor.android.presentation.screens.login.custom_registration;

import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

/**
 * Contract between the email registration screen and its presenter.
 */
public interface EmailRegistrationContract {
    interface View extends BaseView {
        void showErrorMessage(String message);

        void enableSaveButton(boolean enable);

        /**
         * The requestCode is passed unchanged to the no-internet dialog that the view shows.
         */
        void noInternet(int requestCode);

        void initMobileVerification(String phoneNumber, String countryCode);

        void moveToPreQuestion();
    }

    interface Presentation extends BasePresenter<View> {
        /**
         * EmailRegistrationActivity passes each value trimmed. promoCode is null when the user
         * left it empty.
         */
        void handleSignupClicked(String fName, String lName, String email, String passcode, String verifyPasscode, String promoCode);

        void handleEmailVerified(String email, boolean verified);

        /**
         * verified is false when the verification screen did not report it.
         */
        void handleMobileVerification(String phone, String cc, boolean verified);
    }
}

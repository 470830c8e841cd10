/*
 * Pairs a login screen's view with its presenter. The presenter receives login, OAuth and mobile
 * verification requests. It answers through the view methods, which navigate to other screens,
 * toggle the save button and progress bar, show messages, offer a social login option, report a
 * lost connection, or open the session dialog.
 */
package com.evtalor.android.presentation.screens.login;

import com.evtalor.android.data.models.login.OAuthResponse;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.HashMap;

public interface EmailBasedContract {
    public interface View extends BaseView {

        public void moveToPreQuestion();
        public void moveToHomeScreen();
        public void moveToEmailRegistration();
        public void enableSaveButton(boolean isActive);
        @Override
        public void enableProgress(boolean ifActive);
        public void showSnackMessage(String message);
        public void initMobileVerification(String phoneNumber, String countryCod);

        public void showLoginOption(String loginType);

        public void noInternet(int requestCode);

        public void openSessionManagmentDialog(OAuthResponse oAuthResponse);

        public void restartVaccineTrackerActivity();
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * props carries the request fields. The login activity fills in email, password, deviceOS
         * and deviceToken.
         */
        public void handleLogin(HashMap<String, Object> props);

        public void handleMobileVerification(String mobileNo, String phoneNumber, boolean resend);
        /**
         * props carries type, profile, deviceToken and deviceOS, plus promocode when one is given.
         */
        public void handleOAuthLogin(HashMap<String, Object> props);
    }
}

/*
 * Defines the MVP contract for the login-option screen. View holds the progress, dialog and
 * navigation callbacks the presenter drives, and Presenter receives user actions, the social login
 * request map built by the view, and mobile verification results, extending BasePresenter over
 * View.
 */
package com.evtalor.android.presentation.screens.login;

import com.evtalor.android.data.models.login.OAuthResponse;
import com.evtalor.android.presentation.BasePresenter;
import com.evtalor.android.presentation.BaseView;

import java.util.HashMap;

public interface LoginOptionContract {
  interface View extends BaseView {
    void enableProgress(boolean status);

    void showSnackMessage(String msg);

    void moveToHome();

    void moveToEmailBasedLogin(String errorMsg);

    void moveToPreQuestionActivity();

    void initMobileVerification(String ccp, String mobileNumber);

    void noInternet(int errorCode);

    void openSessionManagmentDialog(OAuthResponse response);
  }

  interface Presenter extends BasePresenter<View> {
    void handleSocialLogin(HashMap<String, Object> request);

    void handleCustomLogin();

    void handleExploreApp();

    void handleMobileVerification(String mobileNumber,String ccp, boolean verified);
  }
}

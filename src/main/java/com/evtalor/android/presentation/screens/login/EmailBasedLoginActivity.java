/*
 * Login screen that accepts an email and passcode or a Facebook or Google sign-in, builds a
 * request map, and passes it to the injected presenter, which replies through the contract's view
 * methods. Dagger fills presenter and authManager in onCreate, and the presenter is attached in
 * onStart and detached in onStop. One text watcher on both fields keeps the login button enabled
 * only while both trimmed fields are non-empty. Moving to home or pre-question clears the task. A
 * session conflict opens a dialog, and a logout reported by that dialog leads to home.
 */
package com.evtalor.android.presentation.screens.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Constants;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.common.SessionManagmentDialog;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.SocialLoginManagerActivity;
import com.evtalor.android.data.models.custom.Profile;
import com.evtalor.android.data.models.login.OAuthResponse;
import com.evtalor.android.databinding.ActivityEmailBasedLoginBinding;
import com.evtalor.android.presentation.screens.forget_password.ForgetActivity;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.login.custom_registration.EmailRegistrationActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;

import java.util.HashMap;

import javax.inject.Inject;

public class EmailBasedLoginActivity extends SocialLoginManagerActivity implements EmailBasedContract.View, SocialLoginManagerActivity.SocialLoginManagerListener, NoInternetDialogFragments.RetryInternetConnection, SessionManagmentDialog.SessionLogoutSuccess {

    /**
     * Intent extra key. When this extra is present, its string is shown in the error area as the
     * screen is created.
     */
    public static final String INTENT_ERROR_MSG = "INTENT_ERROR_MSG";
    @Inject
    EmailBasedPresenter presenter;
    @Inject
    AuthManager authManager;

    ActivityEmailBasedLoginBinding layout;
    NoInternetDialogFragments noInternetDialogFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = DataBindingUtil.setContentView(this, R.layout.activity_email_based_login);
        // Runs after setContentView but before any click handler can read presenter or
        // authManager.
        NapsNibbleApp.getAppComponent().inject(this);
        if (getIntent().hasExtra(INTENT_ERROR_MSG)) {
            String msg = getIntent().getStringExtra(INTENT_ERROR_MSG);
            showLoginError(msg);
        }
        // Registers this activity as the social login listener, whose callbacks are
        // onSocialLoginSuccess and onSocialLoginError below.
        setSocailLoginListener(this);

        layout.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = layout.etEmail.getText().toString().trim();
                String PIN = layout.etPassword.getText().toString().trim();
                // Both values are trimmed first. If either one fails the check, a dialog asks for
                // both and no request is sent.
                if (!Utility.isEmpty(email) && !Utility.isEmpty(PIN)) {
                    // The request keys are email, password (the trimmed passcode), deviceOS fixed
                    // to android, and deviceToken taken from authManager's FCM token.
                    HashMap<String, Object> props = new HashMap<String, Object>();
                    props.put("email", email);
                    props.put("password", PIN);
                    props.put("deviceOS", "android");
                    props.put("deviceToken", authManager.getFCM_TOKEN());

                    presenter.handleLogin(props);

                } else {
                    GenericDialog.newInstance("Please enter email and passcode").show(EmailBasedLoginActivity.this.getSupportFragmentManager(), "GenericDialog");
                }

            }
        });
        layout.tvNewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToEmailRegistration();
            }
        });
        layout.btnGoogleLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initGoogle();
            }
        });
        layout.btnFbLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initFB();
            }
        });
        layout.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon behaves the same as the Back key.
                onBackPressed();
            }
        });

        layout.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent forgetActivityIntent = new Intent(EmailBasedLoginActivity.this,
                        ForgetActivity.class);
                startActivity(forgetActivityIntent);
            }
        });


        // One watcher is shared by both fields, so an edit to either one re-checks the button. For
        // example, email "a@b" with passcode "  " leaves the button disabled, because the trimmed
        // passcode is empty.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!layout.etEmail.getText().toString().trim().isEmpty() && !layout.etPassword.getText().toString().trim().isEmpty())
                    enableSaveButton(true);
                else
                    enableSaveButton(false);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        layout.etPassword.addTextChangedListener(textWatcher);
        layout.etEmail.addTextChangedListener(textWatcher);

        // The button starts disabled because the watcher only fires on later edits.
        enableSaveButton(false);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including returns from screens this one started.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    @Override
    protected void onStart() {
        // Attaching before super.onStart and detaching before super.onStop pairs one attach with
        // one detach in each start-stop cycle.
        presenter.attachView(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        presenter.detachView();
        super.onStop();
    }


    /**
     * Shows the error area with the given text. Nothing in this activity hides the area again, so
     * later messages replace the text in place.
     */
    void showLoginError(String msg) {
        layout.errContainer.setVisibility(View.VISIBLE);
        layout.tvMsg.setText(msg);
    }

    /**
     * Matching ignores case. "Facebook" shows only the Facebook button and "GOOGLE" only the
     * Google button, while any other value hides the whole button container.
     */
    void showSocialLoginButton(String loginType) {
        if (loginType.equalsIgnoreCase("facebook")) {
            layout.btnContainer.setVisibility(View.VISIBLE);
            layout.btnFbLogin.setVisibility(View.VISIBLE);
            layout.btnGoogleLogin.setVisibility(View.GONE);

        } else if (loginType.equalsIgnoreCase("google")) {
            layout.btnContainer.setVisibility(View.VISIBLE);
            layout.btnFbLogin.setVisibility(View.GONE);
            layout.btnGoogleLogin.setVisibility(View.VISIBLE);

        } else {
            layout.btnContainer.setVisibility(View.GONE);
        }
    }



    /**
     * Together, NEW_TASK and CLEAR_TASK make the pre-question screen the only activity in the
     * task, so Back does not return to login.
     */
    @Override
    public void moveToPreQuestion() {
        Intent Intent = new Intent(this,
                PreQuestionActivity.class);
        Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(Intent);
    }

    /**
     * Uses the same flags as moveToPreQuestion, so home becomes the only activity in the task.
     */
    @Override
    public void moveToHomeScreen() {
        Intent Intent = new Intent(this,
                HomeActivity.class);
        Intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(Intent);
    }


    /**
     * Puts the trimmed email under the extra key "email", starts registration, and then finishes
     * this screen, so Back from registration does not return here.
     */
    @Override
    public void moveToEmailRegistration() {
        Intent emailRegistrationIntent = new Intent(this,
                EmailRegistrationActivity.class);
        String email = layout.etEmail.getText().toString().trim();
        if (email != null)
            emailRegistrationIntent.putExtra("email", email);
        startActivity(emailRegistrationIntent);
        finish();
    }

    /**
     * The background and the enabled state always change together: purple when enabled, the custom
     * background when disabled.
     */
    @Override
    public void enableSaveButton(boolean isActive) {
        if (isActive) {
            layout.btnLogin.setBackgroundResource(R.drawable.button_purple_bg);
            layout.btnLogin.setEnabled(true);
        } else {
            layout.btnLogin.setBackgroundResource(R.drawable.button_custom_bg);
            layout.btnLogin.setEnabled(false);
        }
    }

    @Override
    public void enableProgress(boolean ifActive) {

        if (ifActive)
            layout.progressbar.setVisibility(View.VISIBLE);
        else
            layout.progressbar.setVisibility(View.GONE);


    }

    @Override
    public void showSnackMessage(String message) {
        // Presenter messages appear in the same inline error area as login errors, after the
        // keyboard has been hidden.
        Utility.hideKeyboardFromActivity(this);
        showLoginError(message);

    }

    @Override
    public void initMobileVerification(String phoneNumber, String countryCode) {

    }

    @Override
    public void showLoginOption(String loginType) {
        showSocialLoginButton(loginType);
    }

    @Override
    public void onSocialLoginSuccess(SocialLoginManagerActivity.SocialLoginResponse socialLoginResponse) {

        // Splits the name on runs of whitespace. The first and last parts become first and last
        // name, and middle parts are dropped: "Ann Marie Lee" gives "Ann" and "Lee". A whitespace-only
        // name gives no parts and keeps "User"; an empty name gives one empty part.
        String arr[] = socialLoginResponse.getName().split("\\s+");
        String firstName = "User";
        String lastName = "";
        if (arr.length >= 2) {
            firstName = arr[0];
            lastName = arr[arr.length - 1];
        } else if (arr.length == 1) {
            firstName = arr[0];
        }
        // No promotion code is passed here, so the request built below never contains promocode.
        presenter.handleOAuthLogin(getOAuthLoginRequest(
                socialLoginResponse.getType(), socialLoginResponse.getId(), socialLoginResponse.getEmail(), firstName, lastName,
                socialLoginResponse.getProfileAvatar(), null));

    }

    @Override
    public void onSocialLoginError(String error) {
        showLoginError(error);

    }

    /**
     * Builds the OAuth request map from the provider type, a Profile (provider id, email, names
     * and avatar), the FCM device token, and deviceOS. promocode is added only when it is
     * non-null.
     */
    private HashMap<String, Object> getOAuthLoginRequest(String type, String providerId, String email, String firstName, String lastName, String profilePhoto, String promotionCode) {
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put("type", type);
        props.put("profile", new Profile(providerId, email, firstName, lastName, profilePhoto));
        props.put("deviceToken", authManager.getFCM_TOKEN());
        props.put("deviceOS", "android");
        if (promotionCode != null)
            props.put("promocode", promotionCode);
        return props;
    }

    @Override
    public void noInternet(int requestCode) {

        // Turns the login button back on before any dialog is shown.
        enableSaveButton(true);
        // A new dialog is created only when there is no fragment yet, it has no dialog, its dialog
        // is not showing, or it is being removed. While a copy is already on screen, no second one
        // is stacked over it.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null || !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(requestCode);
            noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
        }
    }

    @Override
    public void showInternetNotWorkingError() {

    }

    @Override
    public void onClickRetryInternet(int requestCode) {

    }

    @Override
    public void openSessionManagmentDialog(OAuthResponse oAuthResponse) {
        // The shared list object is emptied first, and then the reference is pointed at the
        // response's sessions. Anything still holding the old list sees it as empty.
        Constants.sessionList.clear();
        Constants.sessionList = oAuthResponse.user.sessions;
        // The dialog gets request code 100 together with the user's email, device id and both
        // tokens from the response.
        SessionManagmentDialog.newInstance(100,oAuthResponse.user.email,oAuthResponse.user.deviceID,oAuthResponse.user.token1,
                oAuthResponse.user.token2).show(getSupportFragmentManager(), "SessionManagmentDialog");
    }

    @Override
    public void restartVaccineTrackerActivity() {

    }

    /**
     * Goes to home whatever requestCode is passed.
     */
    @Override
    public void onSessionLogoutSuccess(int requestCode) {
        moveToHomeScreen();
    }


}

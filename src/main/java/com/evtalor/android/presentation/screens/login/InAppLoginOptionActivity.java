/*
 * The activity is both the view for EmailBasedPresenter and the listener for social sign-in: the
 * buttons start the Google, Facebook or email flows, a social success becomes an OAuth request map
 * handed to the presenter, and the presenter answers through moveToHomeScreen, moveToPreQuestion,
 * openSessionManagmentDialog or initMobileVerification. Injection and attachView run in onCreate
 * and detachView in onDestroy, so presenter callbacks are expected only between them.
 * restartVaccineTracker is set by the presenter and read later by moveToHomeScreen.
 */
package com.evtalor.android.presentation.screens.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Constants;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.common.SessionManagmentDialog;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.SocialLoginManagerActivity;
import com.evtalor.android.data.models.custom.Profile;
import com.evtalor.android.data.models.login.OAuthResponse;
import com.evtalor.android.databinding.ActivityInappLoginOptionBinding;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.MobileNumberVerificationActiviy;
import com.evtalor.android.presentation.screens.account.AccountDetailActivity;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.login.custom_registration.EmailRegistrationActivity;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineTrackerActivity;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Sign-in offered to a guest from inside the app. Google and Facebook go through
 * EmailBasedPresenter.handleOAuthLogin, which carries the guest's answers over; after sign-in the
 * screen the guest came for (order, account, vaccine tracker) opens above home.
 */
public class InAppLoginOptionActivity extends SocialLoginManagerActivity implements EmailBasedContract.View,
        SocialLoginManagerActivity.SocialLoginManagerListener, NoInternetDialogFragments.RetryInternetConnection,
        SessionManagmentDialog.SessionLogoutSuccess {

    /**
     * Matched in onActivityResult to recognise the result of the mobile verification screen.
     */
    private static final int REQUEST_MOBILE_VERIFICATION = 22;

    @Inject
    EmailBasedPresenter presenter;
    @Inject
    AuthManager authManager;

    ActivityInappLoginOptionBinding layout;
    NoInternetDialogFragments noInternetDialogFragments;
    /**
     * Defaults to false and is set only by restartVaccineTrackerActivity, so the vaccine tracker
     * reopens only after the presenter asks for it.
     */
    boolean restartVaccineTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the click listeners below reference its views.
        layout = DataBindingUtil.setContentView(this, R.layout.activity_inapp_login_option);
        // Injection precedes attachView; presenter and authManager are null until this call.
        NapsNibbleApp.getAppComponent().inject(this);
        // Registers this activity to receive onSocialLoginSuccess and onSocialLoginError from the
        // social login base class.
        setSocailLoginListener(this);
        presenter.attachView(this);

        layout.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
        layout.btnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InAppLoginOptionActivity.this, EmailBasedLoginActivity.class));
            }
        });
        layout.tvNewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToEmailRegistration();
            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onSocialLoginSuccess(SocialLoginManagerActivity.SocialLoginResponse response) {
        // Splits on runs of whitespace and keeps only the first and last words: "Ana Maria Lopez"
        // gives "Ana" and "Lopez"; a one-word name gives an empty last name; an all-whitespace
        // name yields an empty array, so "User" and ""; an empty name yields [""], so first name
        // "".
        String[] names = response.getName().split("\\s+");
        String firstName = names.length > 0 ? names[0] : "User";
        String lastName = names.length > 1 ? names[names.length - 1] : "";
        HashMap<String, Object> request = new HashMap<>();
        request.put("type", response.getType());
        request.put("profile", new Profile(response.getId(), response.getEmail(), firstName, lastName, response.getProfileAvatar()));
        request.put("deviceToken", authManager.getFCM_TOKEN());
        request.put("deviceOS", "android");
        // The presenter sends the request and later calls one of the move or dialog callbacks.
        presenter.handleOAuthLogin(request);
    }

    @Override
    public void onSocialLoginError(String errorMsg) {
        enableProgress(false);
        // The progress bar is hidden for every error, but a message equal to "user cancelled",
        // ignoring case, shows no dialog.
        if (!"user cancelled".equalsIgnoreCase(errorMsg)) {
            showSnackMessage(errorMsg);
        }
    }

    @Override
    public void moveToPreQuestion() {
        Intent intent = new Intent(this, PreQuestionActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the pre-question screen
        // cannot return to sign-in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void moveToHomeScreen() {
        Intent home = new Intent(this, HomeActivity.class);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent next = null;
        Intent intent = getIntent();
        // Checks run in order and the first match wins, so the gifting or buy-program extras take
        // precedence over the profile and vaccine ones; the order screen receives all of this
        // intent's extras.
        if (intent.getBooleanExtra("ARGS_OPEN_FROM_GIFTING_BANNER", false) || intent.getBooleanExtra("OPEN_FROM_BUYPROGRAM", false)) {
            next = new Intent(this, OrderActivity.class);
            next.putExtras(intent);
        } else if (intent.getBooleanExtra("ARGS_OPEN_FROM_PROFILE_BANNER", false)) {
            next = new Intent(this, AccountDetailActivity.class);
        } else if (restartVaccineTracker && intent.getBooleanExtra("ARGS_OPEN_FROM_VACCINE_TRACKER", false)) {
            next = new Intent(this, VaccineTrackerActivity.class);
        }
        if (next == null) {
            startActivity(home);
        } else {
            // Home starts first and next is stacked above it, so Back from next lands on the fresh
            // home screen.
            startActivities(new Intent[]{home, next});
        }
    }

    @Override
    public void moveToEmailRegistration() {
        // Forwarding the extras keeps the origin flags available to the registration flow.
        startActivity(new Intent(this, EmailRegistrationActivity.class).putExtras(getIntent()));
    }

    @Override
    public void enableSaveButton(boolean isActive) {
        layout.btnGoogleLogin.setEnabled(isActive);
        layout.btnFbLogin.setEnabled(isActive);
        layout.btnEmail.setEnabled(isActive);
    }

    @Override
    public void enableProgress(boolean ifActive) {
        layout.progressbar.setVisibility(ifActive ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSnackMessage(String message) {
        GenericDialog.newInstance(message).show(getSupportFragmentManager(), "GenericDialog");
    }

    @Override
    public void initMobileVerification(String phoneNumber, String countryCode) {
        // Opens the verification screen for a result under REQUEST_MOBILE_VERIFICATION.
        startActivityForResult(new Intent(this, MobileNumberVerificationActiviy.class), REQUEST_MOBILE_VERIFICATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled result is ignored; the verified flag defaults to
        // false when absent.
        if (requestCode == REQUEST_MOBILE_VERIFICATION && resultCode == Activity.RESULT_OK) {
            presenter.handleMobileVerification(data.getStringExtra("mobile"), data.getStringExtra("cc"),
                    data.getBooleanExtra("verified", false));
        }
    }

    @Override
    public void showLoginOption(String loginType) {
    }

    @Override
    public void noInternet(int requestCode) {
        // A new dialog is shown only when none exists, it has no dialog, it is not showing, or it
        // is being removed, which avoids stacking duplicates.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null
                || !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(requestCode);
            noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
        }
    }

    @Override
    public void showInternetNotWorkingError() {
    }

    @Override
    public void onClickRetryInternet(int statusCode) {
    }

    @Override
    public void openSessionManagmentDialog(OAuthResponse oAuthResponse) {
        // The shared static list is emptied and then replaced by the response's sessions, so it
        // holds them when the dialog appears.
        Constants.sessionList.clear();
        Constants.sessionList = oAuthResponse.user.sessions;
        SessionManagmentDialog.newInstance(100, oAuthResponse.user.email, oAuthResponse.user.deviceID,
                oAuthResponse.user.token1, oAuthResponse.user.token2).show(getSupportFragmentManager(), "SessionManagmentDialog");
    }

    @Override
    public void restartVaccineTrackerActivity() {
        // Only records the request; moveToHomeScreen acts on it after sign-in completes.
        restartVaccineTracker = true;
    }

    @Override
    public void onSessionLogoutSuccess(int statusCode) {
        // After another session is logged out, navigation proceeds as for a completed sign-in.
        moveToHomeScreen();
    }
}

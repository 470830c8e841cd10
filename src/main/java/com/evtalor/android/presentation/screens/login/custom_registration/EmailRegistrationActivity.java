/*
 * A sign-up screen that collects form values and hands them to EmailRegistrationPresenter, which
 * calls back through the View methods. The order in onCreate is fixed: the layout is bound, the
 * Dagger fields are injected, and the presenter is attached. The presenter can ask for mobile
 * verification; the result comes back through onActivityResult and returns to the presenter.
 * moveToPreQuestion then replaces the whole task. The presenter is detached in onDestroy.
 */
package com.evtalor.android.presentation.screens.login.custom_registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.databinding.ActivityEmailRegistrationBinding;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.MobileNumberVerificationActiviy;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;

import javax.inject.Inject;

/**
 * Registers a user with name, email and passcode (optional promo code), then verifies the mobile
 * number and moves on to the pre-questions. Receives an optional "email" extra to prefill.
 */
public class EmailRegistrationActivity extends AppCompatActivity implements EmailRegistrationContract.View,
        NoInternetDialogFragments.RetryInternetConnection {

    /**
     * The request code that ties the verification result to this screen's startActivityForResult
     * call.
     */
    private static final int REQUEST_MOBILE_VERIFICATION = 22;

    @Inject
    AuthManager authManager;
    @Inject
    EmailRegistrationPresenter presenter;

    ActivityEmailRegistrationBinding layout;
    NoInternetDialogFragments noInternetDialogFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is reached through layout.
        layout = DataBindingUtil.setContentView(this, R.layout.activity_email_registration);
        // Injection must come before presenter.attachView, or presenter would still be null.
        NapsNibbleApp.getAppComponent().inject(this);
        presenter.attachView(this);

        // If the extra is absent, setText(null) leaves the field empty.
        layout.etEmail.setText(getIntent().getStringExtra("email"));
        layout.btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty promo code becomes null, so the presenter gets null instead of "" when
                // none was typed.
                String promoCode = layout.etPromoCode.getText().toString().trim();
                // Every value is trimmed, including both passcodes. A passcode of "  ab" arrives
                // as "ab".
                presenter.handleSignupClicked(layout.etFirstName.getText().toString().trim(),
                        layout.etLastName.getText().toString().trim(),
                        layout.etEmail.getText().toString().trim(),
                        layout.etPasscode.getText().toString().trim(),
                        layout.etVerifyPasscode.getText().toString().trim(),
                        promoCode.isEmpty() ? null : promoCode);
            }
        });
        layout.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling back into a destroyed
        // view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showErrorMessage(String message) {
        // An error ends the request, so the spinner is hidden and Sign up is active again for
        // another try.
        enableProgress(false);
        enableSaveButton(true);
        layout.errContainer.setVisibility(View.VISIBLE);
        layout.tvMsg.setText(message);
    }

    @Override
    public void enableSaveButton(boolean enable) {
        // The background is switched along with the enabled state, so a disabled button also looks
        // inactive.
        layout.btnSignup.setBackgroundResource(enable ? R.drawable.button_purple_bg : R.drawable.button_custom_bg);
        layout.btnSignup.setEnabled(enable);
    }

    @Override
    public void enableProgress(boolean enable) {
        layout.progressbar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInternetNotWorkingError() {
    }

    @Override
    public void noInternet(int requestCode) {
        enableSaveButton(true);
        // A new dialog is shown only when none exists, none is on screen, or the old one is being
        // removed. Repeated failures therefore do not stack dialogs.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null
                || !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(requestCode);
            noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
        }
    }

    @Override
    public void onClickRetryInternet(int statusCode) {
    }

    @Override
    public void initMobileVerification(String phoneNumber, String countryCode) {
        // Starts the verification screen for a result tagged with REQUEST_MOBILE_VERIFICATION.
        startActivityForResult(new Intent(this, MobileNumberVerificationActiviy.class), REQUEST_MOBILE_VERIFICATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results are dropped. "verified" defaults to false when the extra is
        // missing.
        if (requestCode == REQUEST_MOBILE_VERIFICATION && resultCode == Activity.RESULT_OK) {
            presenter.handleMobileVerification(data.getStringExtra("mobile"), data.getStringExtra("cc"),
                    data.getBooleanExtra("verified", false));
        }
    }

    @Override
    public void moveToPreQuestion() {
        Intent intent = new Intent(this, PreQuestionActivity.class);
        // a purchase a guest started (OPEN_FROM_BUYPROGRAM, ARGS_CATEGEORY) goes on after the questions
        intent.putExtras(getIntent());
        // NEW_TASK with CLEAR_TASK removes this screen and the screens under it, so Back cannot
        // return to registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}

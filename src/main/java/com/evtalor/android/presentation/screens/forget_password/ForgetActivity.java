/*
 * Screen where a user enters an email to request a password reset, acting as the View side of
 * ForgetPasswordContract. onCreate injects the presenter and wires the email field, the reset
 * button and the close button. The presenter is attached in onStart and detached in onStop, so its
 * callbacks reach this screen only while it is visible. A text watcher enables the reset button
 * only for non-blank input. A click checks the address and hands it to the presenter, which
 * answers through enableProgress, showDialog, showErrMsg and noInternet.
 */
package com.evtalor.android.presentation.screens.forget_password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.databinding.ActivityForgetBinding;

import javax.inject.Inject;

public class ForgetActivity extends AppCompatActivity implements ForgetPasswordContract.View, NoInternetDialogFragments.RetryInternetConnection {

    private ActivityForgetBinding layout;
    @Inject
    public ForgetPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        // Fills presenter before onStart calls attachView on it; without this, that call would
        // throw a NullPointerException.
        NapsNibbleApp.getAppComponent().inject(this);

        // All later view access goes through this binding.
        layout = DataBindingUtil.setContentView(this, R.layout.activity_forget);


        layout.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = layout.etEmail.getText().toString().trim();

                // Blank input is ignored; a non-blank string that fails the platform email
                // pattern, such as "user@", shows the error banner instead of calling the
                // presenter.
                if (!email.isEmpty()) {
                    if (TextUtils.isEmpty(email) || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches())
                        showErrMsg("Invalid email id");
                    else presenter.handleResetPassword(email);
                }
            }
        });

        layout.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimmed text decides, so an entry made only of spaces keeps the button disabled.
                if (!layout.etEmail.getText().toString().trim().isEmpty()) {
                    enableResetButton(true);
                } else enableResetButton(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        layout.etEmail.addTextChangedListener(watcher);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detachView();
    }

    /**
     * Shows the error banner and rewrites three known server messages into longer text; any other
     * message, including "Invalid email id", is shown as given.
     */
    void showLoginError(String errMsg) {

        layout.errContainer.setVisibility(View.VISIBLE);

        switch (errMsg) {
            case "Google":
                errMsg = "Previous sign in using Google. Please proceed with Google Login.";
                break;
            case "Facebook":
                errMsg = "Previous sign in using Facebook. Please proceed with Facebook Login.";
                break;
            case "Account does not exist!":
                errMsg = "The given account does not exist! Kindly register.";
                break;
        }
        layout.tvMsg.setText(errMsg);
    }

    @Override
    public void showDialog(String msg) {
        ForgotPasswordDialog.newInstance().
                show(getSupportFragmentManager(), "forget_password");
        // A successful request hides any earlier error banner; msg is not displayed, because the
        // dialog uses its own layout.
        layout.errContainer.setVisibility(View.GONE);
    }

    @Override
    public void enableProgress(boolean enable) {

        if (enable) layout.progressbar.setVisibility(View.VISIBLE);
        else layout.progressbar.setVisibility(View.GONE);
    }

    @Override
    public void showErrMsg(String msg) {
        showLoginError(msg);
    }

    @Override
    public void enableResetButton(boolean enable) {
        // The background drawable changes together with the enabled flag, so the disabled state is
        // visible.
        if (enable) {
            layout.btnReset.setBackgroundResource(R.drawable.button_purple_bg);
            layout.btnReset.setEnabled(true);
        } else {
            layout.btnReset.setBackgroundResource(R.drawable.button_custom_bg);
            layout.btnReset.setEnabled(false);

        }
    }

    @Override
    public void noInternet(int loginType) {
        // A new dialog is shown only when there is none, its dialog is gone or hidden, or it is
        // being removed, so repeated connection failures do not stack copies.
        if (noInternetDialogFragments == null || noInternetDialogFragments.getDialog() == null || !noInternetDialogFragments.getDialog().isShowing() || noInternetDialogFragments.isRemoving()) {
            noInternetDialogFragments = NoInternetDialogFragments.newInstance(loginType);
            noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
        }
    }

    @Override
    public void showInternetNotWorkingError() {


    }

    @Override
    public void onClickRetryInternet(int method) {

    }


    /**
     * Last no-connection dialog shown, kept so noInternet can tell whether one is already on
     * screen.
     */
    NoInternetDialogFragments noInternetDialogFragments;

    @Override
    protected void onResume() {
        super.onResume();
        // Slides this screen up on entry while the previous one stays put; onPause pairs it with a
        // slide down.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }
}

/*
 * Username login runs in a loop between this activity and LoginPresenter: onCreate injects,
 * attaches the presenter, pre-fills the field with the last stored user name and wires the
 * buttons; the presenter reports back through enableProgress, showSnackMessage and
 * moveToHomeScreen. detachView in onDestroy ends that link.
 */
package com.evtalor.android.presentation.screens.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.material.snackbar.Snackbar;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.BaseActivity;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.presentation.screens.home.HomeActivity;

import javax.inject.Inject;

/**
 * Username login: the entered name goes to LoginPresenter.handleLogin; a link opens the other
 * sign-in options (LoginOptionActivity).
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    @Inject
    LoginPresenter mPresenter;
    @Inject
    AuthManager authManager;

    EditText etUsername;
    Button btnLogin;
    ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must precede attachView, since mPresenter is null until this call.
        NapsNibbleApp.getAppComponent().inject(this);
        mPresenter.attachView(this);

        etUsername = findViewById(R.id.et_username);
        btnLogin = findViewById(R.id.btn_login);
        progressbar = findViewById(R.id.progressbar);

        // Pre-fills the field with the user name stored by AuthManager, so a returning user only
        // needs to tap login.
        etUsername.setText(authManager.getPrefLastUserName());
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means surrounding spaces never reach the presenter; an all-space entry
                // is sent as an empty string.
                mPresenter.handleLogin(etUsername.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_login_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, LoginOptionActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void enableProgress(boolean enable) {
        progressbar.setVisibility(enable ? View.VISIBLE : View.GONE);
        // The button is disabled while loading, so a second tap cannot send another request before
        // the first finishes.
        btnLogin.setEnabled(!enable);
    }

    @Override
    public void showInternetNotWorkingError() {
    }

    @Override
    public void showSnackMessage(String message) {
        // android.R.id.content is the activity's content root, which exists once setContentView
        // has run.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void moveToHomeScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task and finishing this activity keeps Back on home from returning to the
        // login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}

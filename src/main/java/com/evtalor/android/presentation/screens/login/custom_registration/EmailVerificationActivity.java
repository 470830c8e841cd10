/*
 * Runs Account Kit email or phone verification and returns the outcome to the activity that
 * started it. onCreate reads the verification type and prefill values from the intent and launches
 * AccountKitActivity. onActivityResult inspects the login result and, on success, fetches the
 * current account. setResult then packs either the email or the phone number and country code,
 * plus a verified flag, into the reply and finishes. Every outcome returns RESULT_OK, so callers
 * must read the "verified" extra rather than the result code.
 */
package com.evtalor.android.presentation.screens.login.custom_registration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.evtalor.android.R;

public class EmailVerificationActivity extends AppCompatActivity {


    /**
     * Intent extra key whose value is TYPE_EMAIL or TYPE_MOBILE.
     */
    public static final String VERIFICATION_TYPE="VERIFICATION_TYPE";

    public static final int TYPE_EMAIL=1;
    public static final int TYPE_MOBILE=2;


    /**
     * Compared in onActivityResult to recognise the reply from AccountKitActivity.
     */
    public static int APP_REQUEST_CODE = 99;
    /**
     * Stays -1 until onCreate reads the type, and the account callback branches on it.
     */
    private int mType=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);


        AccountKitConfiguration.AccountKitConfigurationBuilder builder = null;
        // Callers pass TYPE_EMAIL with an "email" extra, or TYPE_MOBILE with "mobile" and "cc"
        // extras, to prefill the Account Kit form.
        mType = getIntent().getIntExtra(VERIFICATION_TYPE,-1);

        if(mType == TYPE_EMAIL) {

            String email = getIntent().getStringExtra("email");
            // TOKEN response type, so a successful login normally returns an access token.
            builder = new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.EMAIL, AccountKitActivity.ResponseType.TOKEN);

            builder.setInitialEmail(email);
        }
        else if(mType == TYPE_MOBILE)
        {
            String mobile = getIntent().getStringExtra("mobile");
            String cc = getIntent().getStringExtra("cc");
            builder = new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE, AccountKitActivity.ResponseType.TOKEN);

            builder.setInitialPhoneNumber(new PhoneNumber(cc,mobile));
        }
        Intent intent = new Intent(this, AccountKitActivity.class);
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =  builder;
        intent.putExtra(
                AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                configurationBuilder.build());
        // Launches only on first creation, so recreating the activity does not start a second
        // verification flow.
        if (savedInstanceState == null) {
            startActivityForResult(intent, APP_REQUEST_CODE);
        }


    }

    @Override
    protected void onActivityResult(
            final int requestCode,
            final int responseCode,
            final Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        String toastMessage;
        if (requestCode == APP_REQUEST_CODE) {
            final AccountKitLoginResult loginResult =
                    data == null ? null : data.getParcelableExtra("account_kit_log_in_result");
            // A missing result, an Account Kit error and a cancellation all report verified false
            // with no values.
            if (loginResult == null) {
                setResult(null,null,null,false);
            } else if (loginResult.getError() != null) {
                final AccountKitError error = loginResult.getError();
                toastMessage = error.getErrorType().getMessage();
                setResult(null,null,null,false);

            } else if (loginResult.wasCancelled()) {

                setResult(null,null,null,false);

            } else {
                // On success, the account is turned into the reply according to mType: the email
                // for TYPE_EMAIL, or the phone number and country code for TYPE_MOBILE.
                AccountKitCallback<Account> accountCallback = new AccountKitCallback<Account>() {
                    @Override
                    public void onSuccess(Account account) {
                        String value = null;
                        if(mType == TYPE_EMAIL) {
                            value = account.getEmail();
                            setResult(value, null, null, true);
                        }
                        else if(mType == TYPE_MOBILE)
                        {
                            PhoneNumber phone = account.getPhoneNumber();
                            String cc = phone.getCountryCode();
                            String phoneNumber = phone.getPhoneNumber();
                            setResult(null,phoneNumber,cc,true);
                        }
                    }

                    @Override
                    public void onError(AccountKitError accountKitError) {
                        Log.d("ni3", accountKitError.getUserFacingMessage());
                        setResult(null, null, null,false);

                    }
                };
                // Both the access-token and authorization-code branches fetch the current account,
                // but only this branch turns an exception into an unverified result.
                if (loginResult.getAccessToken() != null) {
                    loginResult.getAccessToken().getAccountId();
                    try {
                        AccountKit.getCurrentAccount(accountCallback);
                    } catch (Exception e) {
                        setResult(null, null, null,false);
                    }
                } else {
                    toastMessage = String.format(
                            "Success:%s...",
                            loginResult.getAuthorizationCode().substring(0,10));
                    AccountKit.getCurrentAccount(accountCallback);
                }
            }
        }
    }

    /**
     * Adds only the values that are non-null, always adds "verified", and always replies RESULT_OK
     * before closing the activity.
     */
    void setResult(String email, String mobile, String cc,boolean verified)
    {
        Intent data = new Intent();
        if(email!=null)
            data.putExtra("email",email);

        if(mobile!=null)
            data.putExtra("mobile",mobile);

        if(cc!=null)
            data.putExtra("cc",cc);

        data.putExtra("verified",verified);

        setResult(RESULT_OK,data);
        finish();
    }
}

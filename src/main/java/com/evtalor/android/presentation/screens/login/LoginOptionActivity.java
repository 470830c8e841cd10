/*
 * Presents the sign-in choices (Facebook, Google, email, or exploring the app) and acts as the
 * view half of an MVP pair. Once the terms checkbox is ticked, each button briefly locks the
 * controls, records signUpType, and either starts a social login through the inherited
 * SocialLoginManagerActivity or hands off to the presenter. Social results return through
 * onSocialLoginSuccess and onSocialLoginError, which build an OAuth request map for the presenter.
 * The presenter then calls back into navigation methods such as moveToHome or
 * openSessionManagmentDialog. The Firebase device token is fetched on create and stored in
 * AuthManager so later login requests can carry it, and social registrations are logged to the
 * Facebook and Flurry analytics loggers.
 */
package com.evtalor.android.presentation.screens.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.Constants;
import com.evtalor.android.common.GenericDialog;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.common.SessionManagmentDialog;
import com.evtalor.android.common.TextViewClickMovement;
import com.evtalor.android.common.WebViewActivity;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.manager.SocialLoginManagerActivity;
import com.evtalor.android.data.models.custom.Profile;
import com.evtalor.android.data.models.custom.ProfileWithoutLName;
import com.evtalor.android.data.models.login.OAuthResponse;
import com.evtalor.android.databinding.ActivityLoginOptionBinding;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.MobileNumberVerificationActiviy;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginOptionActivity extends SocialLoginManagerActivity
    implements LoginOptionContract.View, SocialLoginManagerActivity.SocialLoginManagerListener, NoInternetDialogFragments.RetryInternetConnection, SessionManagmentDialog.SessionLogoutSuccess {

  private static final String TAG = LoginOptionActivity.class.getSimpleName();
  ActivityLoginOptionBinding layout;
  /**
   * Holds "facebook", "google" or null. moveToHome logs registration analytics only when it is
   * non-null, and flurryEventRegister treats any value other than "facebook" as Google.
   */
  String signUpType = null;
  @Inject LoginOptionPresenter mPresenter;
  @Inject AuthManager authManager;
  NoInternetDialogFragments noInternetDialogFragments;
  /**
   * Created during construction, so it posts to the thread that built the activity; its pending
   * re-enable callbacks are cleared in onDestroy.
   */
  private final Handler handler = new Handler();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = DataBindingUtil.setContentView(this, R.layout.activity_login_option);
    // Injection must come before attachView and saveDeviceToken, because mPresenter and
    // authManager are null until it runs.
    NapsNibbleApp.getAppComponent().inject(this);
    // Registers this activity so the base class reports social login results to
    // onSocialLoginSuccess and onSocialLoginError.
    setSocailLoginListener(this);
    mPresenter.attachView(this);

    // The click handler below matches only the visible link text, so these href values are not the
    // pages opened; both links resolve through Constants.getAbsoluteUrl.
    String tncPp =
        "By continuing, I agree to the <a href=\""
            + "https://api.app-host.example/termsandconditions.html"
            + "\"><u>Terms of Use</u></a> and have read the <a href=\"pp\"><u>Privacy Policy</u></a>";
    TextViewClickMovement containEditTextModeMovementMethod =
        new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
          @Override public void onLinkClicked(String linkText, TextViewClickMovement.LinkType linkType) {
            // Dispatch is by anchor text, ignoring case, so renaming "Terms of Use" or "Privacy
            // Policy" in tncPp stops that link from opening anything.
            if (linkText.equalsIgnoreCase("Terms of Use")) {
              disableClickEventsfor2Seconds();
              startWeViewActivity(Constants.getAbsoluteUrl("termsandconditions.html"));
            } else if (linkText.equalsIgnoreCase("Privacy Policy")) {
              disableClickEventsfor2Seconds();
              startWeViewActivity(Constants.getAbsoluteUrl("privacypolicy.html"));
            }
          }

          @Override public void onLongClick(String text) {

          }
        },this);
    layout.tvTncPp.setText(Html.fromHtml(tncPp));
    layout.tvTncPp.setMovementMethod(containEditTextModeMovementMethod);
    layout.btnFbLogin.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Every entry button does nothing while the terms checkbox is unchecked.
        if(layout.cbPpTnc.isChecked()){
          signUpType = "facebook";
          disableClickEventsfor2Seconds();
          // Both social buttons are explicitly disabled here; onSocialLoginSuccess and
          // onSocialLoginError enable them again.
          enableFbBtn(false);
          enableGoogleBtn(false);
          Log.i(TAG,"this is inside click facebook ");
          initFB();
          enableProgress(true);
        }
      }
    });
    layout.btnGoogleLogin.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(layout.cbPpTnc.isChecked()) {
        signUpType = "google";
        disableClickEventsfor2Seconds();
        enableFbBtn(false);
        enableGoogleBtn(false);
        initGoogle();
        Log.i(TAG,"this is inside click google ");
        enableProgress(true);
        }
      }
    });
    layout.btnEmail.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(layout.cbPpTnc.isChecked()) {
          // Resetting to null makes moveToHome skip registration analytics on the email path.
          signUpType = null;
          disableClickEventsfor2Seconds();
          // A null message makes moveToEmailBasedLogin open the email screen without an error
          // extra.
          moveToEmailBasedLogin(null);
        }
      }
    });
    layout.tvExploreApp.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(layout.cbPpTnc.isChecked()) {
        signUpType = null;
        disableClickEventsfor2Seconds();
        flurryExploreEvents();
        mPresenter.handleExploreApp();
        }
      }
    });
    // The token arrives asynchronously, so a social login started before it completes sends
    // whatever token AuthManager already holds.
    saveDeviceToken();
  }
  private void enableGoogleBtn(boolean enable){
    if(enable){
      layout.btnGoogleLogin.setEnabled(true);
    }else{
      layout.btnGoogleLogin.setEnabled(false);
    }
  }
  private void enableFbBtn(boolean enable){
    if(enable){
      layout.btnFbLogin.setEnabled(true);
    }else{
      layout.btnFbLogin.setEnabled(false);
    }
  }

  @Override protected void onStart() {
    super.onStart();
  }

  @Override protected void onStop() {
    super.onStop();
  }

  @Override public void enableProgress(boolean status) {
    if (status) {
      layout.progressbar.setVisibility(View.VISIBLE);
    } else {
      layout.progressbar.setVisibility(View.GONE);
    }
  }

  @Override public void showSnackMessage(String msg) {
    GenericDialog.newInstance(msg).show(getSupportFragmentManager(), "GenericDialog");
  }

  /**
   * Reached from the presenter after login and from onSessionLogoutSuccess. When signUpType is
   * set, it logs a registration event to both analytics loggers before navigating; any value other
   * than "facebook" is logged as Google.
   */
  @Override public void moveToHome() {
    if(signUpType != null){
      final AppEventsLogger logger = AppEventsLogger.newLogger(LoginOptionActivity.this);
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      int version = Build.VERSION.SDK_INT;
      String versionRelease = Build.VERSION.RELEASE;
      Bundle bundle = new Bundle();
      bundle.putString("EmailId",authManager.getUserEmail());
      bundle.putString("Name",authManager.getFirstName()+" "+authManager.getLastName());
      bundle.putString("manufacturer",manufacturer);
      bundle.putString("model",model);
      bundle.putString("version",String.valueOf(version));
      bundle.putString("versionRelease",versionRelease);
      if(signUpType.equalsIgnoreCase("facebook")){
        logCompleteRegistrationEvent("facebook");
        bundle.putString("RegistrationType","Facebook Regristration");
        logger.logEvent("Android Facebook Registration", bundle);
      }else
      {
        bundle.putString("RegistrationType","Google Regristration");
        logger.logEvent("Android Google Registration", bundle);
        logCompleteRegistrationEvent("Google");
      }
      flurryEventRegister();
    }
    Intent i = new Intent(this, HomeActivity.class);
    // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the back stack, so
    // Back from home does not return here.
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(i);
  }

  /**
   * The message picks the outcome. Null opens email login plainly, and "password" (any case) opens
   * it with a re-login notice. "sessions" shows the session-limit dialog, and any other value
   * produces neither navigation nor a dialog.
   */
  @Override public void moveToEmailBasedLogin(String errorMsg) {
    if (errorMsg != null && !errorMsg.equalsIgnoreCase("password")) {
      if (errorMsg.equalsIgnoreCase("sessions")) {
        GenericDialog.newInstance("You have reached the limit for your active sessions. Kindly logout "
            + "from another device before proceeding on this one.")
            .show(getSupportFragmentManager(), "GenericDialog");
      }
    } else {
      Intent i = new Intent(this, EmailBasedLoginActivity.class);
      if (errorMsg != null)
        i.putExtra("INTENT_ERROR_MSG",
            "It appears you have previously registered using a password. Kindly re-login");
      startActivity(i);
    }
  }

  @Override public void moveToPreQuestionActivity() {
    Intent i = new Intent(this, PreQuestionActivity.class);
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(i);
    finish();
  }

  /**
   * Re-enables the social buttons but leaves the progress bar visible while the presenter handles
   * the request.
   */
  @Override public void onSocialLoginSuccess(SocialLoginResponse response) {
    enableFbBtn(true);
    enableGoogleBtn(true);
    String firstName;
    String lastName = "";
    // The first and last whitespace-separated words are used: "Ann Lee Smith" gives first "Ann",
    // last "Smith". An empty name gives first "". A whitespace-only name splits to no parts, giving
    // "User".
    String[] splitString = response.getName().split("\\s+");
    // A leading space leaves an empty first element, so " Ann Lee" gives first "" and last "Lee".
    if (splitString.length >= 2) {
       firstName = splitString[0];
       lastName = splitString[splitString.length - 1];
    } else {
        if (splitString.length == 1) {
          firstName = splitString[0];
        } else {
          firstName = "User";
        }
    }
    // The promo code is passed as null here, so requests from this path never carry a "promocode"
    // key.
    mPresenter.handleSocialLogin(
        getOAuthLoginRequest(response.getType(), response.getId(), response.getEmail(), firstName,
            lastName, response.getProfileAvatar(), null));
    if("google".equalsIgnoreCase(signUpType)){

    }
  }

  /**
   * Re-enables both social buttons and hides the progress bar. A message equal to "user cancelled"
   * shows nothing. One containing "CONNECTION_FAILURE" or the character "7" opens the no-internet
   * dialog with code 0, and anything else is shown in a dialog. Exceptions raised inside,
   * including from a null message, are caught and dropped.
   */
  @Override public void onSocialLoginError(String errorMsg) {
    enableGoogleBtn(true);
    enableFbBtn(true);
    enableProgress(false);
    try{
    if (!errorMsg.equalsIgnoreCase("user cancelled")) {
      if (errorMsg.contains("CONNECTION_FAILURE") || errorMsg.contains("7")) {
        noInternet(0);
      } else {
        GenericDialog.newInstance(errorMsg).show(getSupportFragmentManager(), "GenericDialog");
      }
    }} catch (Exception e) { }
  }

  /**
   * The map holds "type", a "profile" object, the stored FCM token, and the fixed OS "android",
   * plus "promocode" only when it is non-null. The profile is a Profile when lastName has
   * non-whitespace text and a ProfileWithoutLName otherwise, so "" or "  " drops the last name.
   */
  private HashMap<String, Object> getOAuthLoginRequest(
      String type, String id, String email, String firstName, String lastName, String profileAvatar,
      String promoCode) {
    HashMap<String, Object> request = new HashMap<>();
    request.put("type", type);
    if (lastName != null && !lastName.trim().isEmpty()) {
      request.put("profile", new Profile(id, email, firstName, lastName, profileAvatar));
    } else {
      request.put("profile", new ProfileWithoutLName(id, email, firstName, profileAvatar));
    }
    request.put("deviceToken", authManager.getFCM_TOKEN());
    request.put("deviceOS", "android");
    if (promoCode != null) {
      request.put("promocode", promoCode);
    }
    return request;
  }

  void startWeViewActivity(String url) {
    Intent intent = new Intent(this, WebViewActivity.class);
    intent.putExtra("INTENT_WEBVIEW_URL", url);
    startActivity(intent);
  }

  /**
   * On success the Firebase instance-ID token replaces the one in AuthManager; on failure a
   * warning is logged and the stored token is left unchanged.
   */
  public void saveDeviceToken() {
    FirebaseInstanceId.getInstance()
        .getInstanceId()
        .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
          @Override public void onComplete(Task<InstanceIdResult> task) {
            if (task.isSuccessful()) {
              String uuid = task.getResult().getToken();
              authManager.setFCM_TOKEN(uuid);
            } else {
              Log.w(TAG, "getInstanceId failed", task.getException());
              return;
            }
          }
        });
  }
  /**
   * Disables every view under llLoginContainer recursively, then re-enables all of them 2000 ms
   * later, which absorbs double taps. The re-enable is unconditional, so it also enables
   * descendants that were disabled for other reasons before the timer fires.
   */
  public void disableClickEventsfor2Seconds() {
    Log.i(TAG,"this is inside click");
    disableEnableControls(false, layout.llLoginContainer);
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        disableEnableControls(true, layout.llLoginContainer);
        Log.i(TAG,"this is handler finish ");
      }
    }, 2000);
  }
  /**
   * Depth-first walk that sets the enabled state on each descendant; the container itself is left
   * unchanged.
   */
  private void disableEnableControls(boolean enable, ViewGroup vg) {
    for (int i = 0; i < vg.getChildCount(); i++) {
      View child = vg.getChildAt(i);
      child.setEnabled(enable);
      if (child instanceof ViewGroup) {
        disableEnableControls(enable, (ViewGroup) child);
      }
    }
  }

  /**
   * A new dialog is shown unless the current one exists, is showing and is not being removed, so
   * repeated errors don't stack dialogs.
   */
  @Override public void noInternet(int errorCode) {
    if (noInternetDialogFragments == null
        || noInternetDialogFragments.getDialog() == null
        || !noInternetDialogFragments.getDialog().isShowing()
        || noInternetDialogFragments.isRemoving()) {
      noInternetDialogFragments = NoInternetDialogFragments.newInstance(errorCode);
      noInternetDialogFragments.show(getSupportFragmentManager(), "NoInternetDialogFragments");
    }
  }

  @Override public void showInternetNotWorkingError() {

  }

  @Override public void onClickRetryInternet(int errorCode) {

  }

  /**
   * Both arguments are ignored; request code 22 ties this launch to the branch in
   * onActivityResult.
   */
  @Override public void initMobileVerification(String ccp, String mobileNumber) {
    Intent i = new Intent(this, MobileNumberVerificationActiviy.class);
    startActivityForResult(i, 22);
  }

  /**
   * Only RESULT_OK for code 22 reaches the presenter, so a cancelled verification is dropped.
   * verified defaults to false when the "verified" extra is absent.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 22) {
      if (resultCode == Activity.RESULT_OK) {
        String mobileNumber = data.getStringExtra("mobile");
        String ccp = data.getStringExtra("cc");
        Boolean verified = data.getBooleanExtra("verified", false);
        mPresenter.handleMobileVerification(mobileNumber, ccp, verified);
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Removing pending callbacks stops the delayed re-enable from touching the layout after
    // destruction.
    handler.removeCallbacksAndMessages(null);
    mPresenter.detachView();
  }
  /**
   * Mirrors the bundle built in moveToHome, sends it to Flurry, and then sets the Flurry user ID
   * to the email. signUpType must be non-null here, which the check in moveToHome ensures.
   */
  public void flurryEventRegister(){
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    int version = Build.VERSION.SDK_INT;
    String versionRelease = Build.VERSION.RELEASE;
    Map<String, String> map = new HashMap<String, String>();
    map.put("EmailId", authManager.getUserEmail());
    map.put("Name", authManager.getFirstName()+" "+authManager.getLastName());
    map.put("manufacturer", manufacturer);
    map.put("model", model);
    map.put("version", String.valueOf(version));
    map.put("versionRelease", versionRelease);
    if(signUpType.equalsIgnoreCase("facebook")){
      map.put("RegistrationType","Facebook Regristration");
    } else {
      map.put("RegistrationType","Google Regristration");
    }

    FlurryAgent.logEvent("Android_Register_Event ", map);
    FlurryAgent.setUserId(authManager.getUserEmail());
    FlurryAgent.setVersionName("1.10.0");
  }
  /**
   * Called from the explore button; sends only device fields, with no user identity.
   */
  public void flurryExploreEvents(){
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    int version = Build.VERSION.SDK_INT;
    String versionRelease = Build.VERSION.RELEASE;
    Map<String, String> map = new HashMap<String, String>();
    map.put("manufacturer", manufacturer);
    map.put("model", model);
    map.put("version", String.valueOf(version));
    map.put("versionRelease", versionRelease);
    FlurryAgent.logEvent("Android_Explore_Event", map);
    FlurryAgent.setVersionName("1.10.0");
  }

  /**
   * Clears the old shared list in place, then points Constants.sessionList at the response's list.
   * The dialog receives the user's email, device ID and both tokens.
   */
  @Override public void openSessionManagmentDialog(OAuthResponse response) {
    Constants.sessionList.clear();
    Constants.sessionList = response.user.sessions;
    SessionManagmentDialog.newInstance(100,response.user.email,response.user.deviceID,   response.user.token1,
        response.user.token2 ).show(getSupportFragmentManager(),"SessionManagmentDialog");
  }

  /**
   * After another session is logged out, login continues straight to home; moveToHome still logs
   * registration analytics when signUpType is set.
   */
  @Override public void onSessionLogoutSuccess(int reqCode) {
    moveToHome();
  }
/**
 * Logs the standard Facebook complete-registration event with the given method as its parameter.
 */
public void logCompleteRegistrationEvent(String registrationMethod) {
  AppEventsLogger logger = AppEventsLogger.newLogger(this);
    Bundle params = new Bundle();
    params.putString("fb_registration_method", registrationMethod);
    logger.logEvent("fb_mobile_complete_registration", params);
  }
}

/*
 * Walks the start and sign-in flows from the launcher: the login screens, social sign-in,
 * registration, phone and email verification, the forgotten passcode and the update prompt. Each
 * step opens the next screen with follow, checks the started intent with started, and polls with
 * await, because requests to the rule's server finish asynchronously. Social SDK answers are
 * injected by calling the activities' listener methods directly. Screens started for a result are
 * followed, and their result is handed back with receiveResult. Server-side effects are read
 * through app.server.user.
 */
package com.evtalor.android.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalor.android.R;
import com.evtalor.android.common.WebViewActivity;
import com.evtalor.android.data.manager.SocialLoginManagerActivity;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.CreateAccountWithFirebaseService;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.EmailAuthVerificationActivity;
import com.evtalor.android.presentation.screens.FirebaseAuthVerification.MobileNumberVerificationActiviy;
import com.evtalor.android.presentation.screens.forget_password.ForgetActivity;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.login.EmailBasedLoginActivity;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;
import com.evtalor.android.presentation.screens.login.LoginActivity;
import com.evtalor.android.presentation.screens.login.LoginOptionActivity;
import com.evtalor.android.presentation.screens.login.custom_registration.EmailRegistrationActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;
import com.evtalor.android.presentation.screens.splash.AppUpdateActivity;
import com.evtalor.android.testing.AppDriver;
import com.facebook.FacebookActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.evtalor.android.testing.AppDriver.await;
import static com.evtalor.android.testing.AppDriver.follow;
import static com.evtalor.android.testing.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, sign-in, registration, forgotten passcode and verification screens. */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    /**
     * A new driver per test; tests read and stop its server through this field.
     */
    @Rule
    public AppDriver app = new AppDriver();

    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Starts whatever activity the package's launch intent names, as tapping the app icon
        // would.
        Activity splash = follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The clock moves 1500 ms so the launched screen's delayed next step runs before callers
        // check what it started.
        AppDriver.advance(1500);
        return splash;
    }

    private static Intent started(Activity from, Class<?> expected) {
        Intent next = AppDriver.nextStarted(from);
        // Fails with the source screen's name when nothing was started, rather than with a bare
        // null error.
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void click(Activity a, int id) {
        // performClick returns true only when the view has a click listener, so this also fails on
        // a view that ignores taps.
        assertTrue(a.findViewById(id).performClick());
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Types a code into the pin field as the keyboard would: the field takes it once its animation ends. */
    private static void pin(Activity a, String code) {
        // Emptying the field first means each call starts from a blank field, including a retry
        // after a refused code.
        type(a, R.id.txt_pin_entry, "");
        type(a, R.id.txt_pin_entry, code);
        AppDriver.advance(1000);
    }

    private static boolean shows(Activity a, String text) {
        // The text must match a whole visible string, not part of one.
        return texts(a).contains(text);
    }

    /** The sign-in options screen as the app opens it: launcher, login screen, "More sign-in options". */
    private static LoginOptionActivity loginOptions() throws Exception {
        // Reaches the options the way a user does: the launcher opens the login screen, whose
        // options link opens this screen.
        Activity login = follow(started(launch(), LoginActivity.class));
        click(login, R.id.tv_login_options);
        return (LoginOptionActivity) follow(started(login, LoginOptionActivity.class));
    }

    private static EmailBasedLoginActivity emailLogin() throws Exception {
        LoginOptionActivity options = loginOptions();
        ((CheckBox) options.findViewById(R.id.cb_pp_tnc)).setChecked(true);
        click(options, R.id.btn_email);
        return (EmailBasedLoginActivity) follow(started(options, EmailBasedLoginActivity.class));
    }

    @Test
    public void newUserReachesLoginScreenAndOptionsNeedTheTermsTicked() throws Exception {
        LoginOptionActivity options = loginOptions();
        assertTrue(texts(options).containsAll(java.util.Arrays.asList(
                "Continue with Facebook", "Continue with Google", "Continue with Email", "Explore the app")));
        // Neither email nor explore starts a screen while the terms box is unticked.
        click(options, R.id.btn_email);
        click(options, R.id.tv_explore_app);
        assertNull(AppDriver.nextStarted(options));
    }

    @Test
    public void privacyLinkOpensThePageInTheApp() throws Exception {
        LoginOptionActivity options = loginOptions();
        TextView tnc = options.findViewById(R.id.tv_tnc_pp);
        Layout layout = tnc.getLayout();
        // The link is taken to end the text, so the touch goes one pixel inside the end of the
        // last line.
        int line = layout.getLineCount() - 1;
        float x = tnc.getTotalPaddingLeft() + layout.getLineRight(line) - 1;
        float y = tnc.getTotalPaddingTop() + layout.getLineTop(line) + 1;
        long now = SystemClock.uptimeMillis();
        // A down and an up at one point, 10 ms apart, form a tap that the text's link handling
        // acts on.
        tnc.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tnc.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        Intent page = started(options, WebViewActivity.class);
        String url = page.getStringExtra("INTENT_WEBVIEW_URL");
        assertEquals(options.getString(R.string.base_url) + "privacypolicy.html", url);
        // The in-app page's URL must also answer 200 from the server.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode());
        follow(page);
    }

    @Test
    public void guestExploresThenSignsInFromInsideTheApp() throws Exception {
        LoginOptionActivity options = loginOptions();
        ((CheckBox) options.findViewById(R.id.cb_pp_tnc)).setChecked(true);
        click(options, R.id.tv_explore_app);
        started(options, HomeActivity.class);
        // A second launch goes straight home, so the explore choice persists between starts.
        started(launch(), HomeActivity.class);

        // home opens the in-app sign-in for a guest
        Activity inApp = follow(new Intent(RuntimeEnvironment.getApplication(), InAppLoginOptionActivity.class));
        click(inApp, R.id.btn_email);
        Activity login = follow(started(inApp, EmailBasedLoginActivity.class));
        type(login, R.id.et_email, "parent@example.com");
        type(login, R.id.et_password, "1234");
        click(login, R.id.btn_login);
        // Sign-in finishes asynchronously, so the test waits until a screen has been started.
        assertTrue(await(5000, () -> shadowOf(login).peekNextStartedActivity() != null));
        started(login, HomeActivity.class);
        // The default passed is true, so the check fails if the key is missing as well as when it
        // is still set.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("com.balunce.android.pref", 0)
                .getBoolean("is_explore_mode", true));
    }

    @Test
    public void usernameLoginKnownGoesHomeUnknownShowsTheServersMessage() throws Exception {
        Activity login = follow(started(launch(), LoginActivity.class));
        type(login, R.id.et_username, "nobody");
        click(login, R.id.btn_login);
        // An unknown name shows the server's message, and the button is enabled again for another
        // try.
        assertTrue(await(5000, () -> shows(login, "No account found for nobody")));
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());

        type(login, R.id.et_username, "asha");
        click(login, R.id.btn_login);
        assertTrue(await(5000, () -> shadowOf(login).peekNextStartedActivity() != null));
        started(login, HomeActivity.class);
    }

    @Test
    public void googleSignInCreatesTheAccountAndAsksForThePhone() throws Exception {
        LoginOptionActivity options = loginOptions();
        ((CheckBox) options.findViewById(R.id.cb_pp_tnc)).setChecked(true);
        click(options, R.id.btn_google_login);
        // The Google button starts the SDK's screen; its answer comes back through the listener
        // calls below.
        assertNotNull(AppDriver.nextStarted(options));
        // the Google SDK answers through the app's listener; a cancel first, then the account
        options.onSocialLoginError("user cancelled");
        assertTrue(options.findViewById(R.id.btn_google_login).isEnabled());
        assertEquals(View.GONE, options.findViewById(R.id.progressbar).getVisibility());
        click(options, R.id.btn_google_login);
        AppDriver.nextStarted(options);
        options.onSocialLoginSuccess(options.new SocialLoginResponse("Nila Menon", "nila@example.com", "g-42",
                SocialLoginManagerActivity.SocialLoginResponse.TYPE_GOOGLE, null));

        assertTrue(await(5000, () -> shadowOf(options).peekNextStartedActivity() != null));
        // A new Google account is created on the server with provider "google", and phone
        // verification opens for a result.
        started(options, MobileNumberVerificationActiviy.class);
        ShadowActivity.IntentForResult verify = shadowOf(options).getNextStartedActivityForResult();
        assertEquals("google", app.server.user("nila@example.com").get("provider").getAsString());

        // back on the first step skips the phone: the user goes home unverified
        Activity phone = follow(verify.intent);
        phone.onBackPressed();
        // Back on the phone screen's first step is handed back as its result, and the options
        // screen then goes home with the phone unverified.
        shadowOf(options).receiveResult(verify.intent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        started(options, HomeActivity.class);
    }

    @Test
    public void guestWithNoAnswersSignsInWithGoogleInsideTheAppAndIsAskedForThePhone() throws Exception {
        AppDriver.authManager().setExploreMode(true);
        InAppLoginOptionActivity inApp = AppDriver.start(InAppLoginOptionActivity.class, new Intent());
        inApp.onSocialLoginSuccess(inApp.new SocialLoginResponse("Nila Rani Menon", "nila@example.com", "g-42",
                SocialLoginManagerActivity.SocialLoginResponse.TYPE_GOOGLE, null));
        assertTrue(await(5000, () -> shadowOf(inApp).peekNextStartedActivity() != null));
        started(inApp, MobileNumberVerificationActiviy.class);
        assertEquals(View.GONE, inApp.findViewById(R.id.progressbar).getVisibility());
        // From a three-word name, only the last word is stored as the last name.
        assertEquals("Menon", app.server.user("nila@example.com").get("lastName").getAsString());
    }

    @Test
    public void thePhoneIsVerifiedWithTheCountryPicked() throws Exception {
        Activity phone = AppDriver.start(MobileNumberVerificationActiviy.class, new Intent());
        ((CountryCodePicker) phone.findViewById(R.id.ccp)).setCountryForNameCode("GB");
        type(phone, R.id.et_mobile_number, "7400 123456");
        click(phone, R.id.btn_continue);
        assertTrue(await(3000, () -> phone.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE));
        // The code entered is the one just sent, so verification succeeds and the screen finishes.
        pin(phone, PhoneAuthProvider.getLastSentCode());
        click(phone, R.id.btn_verify);
        assertTrue(await(3000, phone::isFinishing));
        assertEquals("44", shadowOf(phone).getResultIntent().getStringExtra("cc"));
    }

    @Test
    public void facebookSignInOfAPasscodeAccountAsksToLogInWithThePasscode() throws Exception {
        LoginOptionActivity options = loginOptions();
        ((CheckBox) options.findViewById(R.id.cb_pp_tnc)).setChecked(true);
        click(options, R.id.btn_fb_login);
        started(options, FacebookActivity.class);
        JSONObject graph = new JSONObject("{\"id\":\"fb-7\",\"name\":\"Asha Rao\",\"email\":\"parent@example.com\","
                + "\"picture\":{\"data\":{\"url\":\"http://127.0.0.1/p.png\"}}}");
        // The graph response carries the email of an account that signs in with a passcode, so the
        // app sends the user to email login with a message.
        options.onSocialLoginSuccess(options.new SocialLoginResponse(graph));
        assertTrue(await(5000, () -> shadowOf(options).peekNextStartedActivity() != null));
        Activity email = follow(started(options, EmailBasedLoginActivity.class));
        assertTrue(shows(email, "It appears you have previously registered using a password. Kindly re-login"));
    }

    @Test
    public void emailLoginChecksFieldsAndPasscodeThenSignedInUserStartsAtHome() throws Exception {
        EmailBasedLoginActivity login = emailLogin();
        type(login, R.id.et_email, "parent@example.com");
        // A passcode of only spaces counts as empty, so the login button stays disabled.
        type(login, R.id.et_password, "  ");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());

        type(login, R.id.et_password, "9999");
        click(login, R.id.btn_login);
        // A wrong passcode shows the server's message and leaves the user on this screen.
        assertTrue(await(5000, () -> shows(login, "Incorrect passcode, please try again")));

        type(login, R.id.et_password, "1234");
        click(login, R.id.btn_login);
        assertTrue(await(5000, () -> shadowOf(login).peekNextStartedActivity() != null));
        started(login, HomeActivity.class);
        // Once signed in, a fresh launch goes straight home.
        started(launch(), HomeActivity.class);
    }

    @Test
    public void serverOutOfReachOffersRetry() throws Exception {
        EmailBasedLoginActivity login = emailLogin();
        // Stopping the server makes every request fail, as a lost connection would.
        app.server.stop();
        type(login, R.id.et_email, "parent@example.com");
        type(login, R.id.et_password, "1234");
        click(login, R.id.btn_login);
        // The failure must show the offline message, re-enable the button and hide the progress
        // bar.
        assertTrue(await(5000, () -> shows(login, "No internet connection")));
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertEquals(View.GONE, login.findViewById(R.id.progressbar).getVisibility());

        Activity username = AppDriver.start(LoginActivity.class, new Intent());
        type(username, R.id.et_username, "asha");
        click(username, R.id.btn_login);
        // The username screen must recover in the same way after its request fails.
        assertTrue(await(5000, () -> username.findViewById(R.id.btn_login).isEnabled()));
        assertEquals(View.GONE, username.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void sessionLimitLetsTheUserLogOutAnotherDevice() throws Exception {
        EmailBasedLoginActivity login = emailLogin();
        type(login, R.id.et_email, "busy@example.com");
        type(login, R.id.et_password, "1357");
        click(login, R.id.btn_login);
        // This account is at its session limit, so login shows a dialog listing the signed-in
        // devices.
        assertTrue(await(5000, () -> shows(login, "iPhone")));
        assertTrue(texts(login).contains("Android Device"));

        RecyclerView rows = login.getSupportFragmentManager().findFragmentByTag("SessionManagmentDialog")
                .getView().findViewById(R.id.rv_session);
        // Row 0 is selected and the dialog's button logs that device out; login then goes home.
        rows.getChildAt(0).performClick();
        rows.getRootView().findViewById(R.id.btn_processed).performClick();
        assertTrue(await(5000, () -> shadowOf(login).peekNextStartedActivity() != null));
        started(login, HomeActivity.class);

        String sessions = app.server.user("busy@example.com").get("sessions").toString();
        // The server must now hold this device's session and keep the other one, while the session
        // at row 0 is gone.
        assertTrue(sessions.contains("test-device-1") && sessions.contains("pixel-0002"));
        assertFalse(sessions.contains("ipad-0001"));
    }

    @Test
    public void registrationChecksFieldsThenVerifiesPhoneAndEmail() throws Exception {
        EmailBasedLoginActivity login = emailLogin();
        type(login, R.id.et_email, "new.parent@example.com");
        click(login, R.id.tv_new_user);
        Activity signup = follow(started(login, EmailRegistrationActivity.class));
        // The email typed on the login screen is carried into the registration form.
        assertEquals("new.parent@example.com", ((TextView) signup.findViewById(R.id.et_email)).getText().toString());
        type(signup, R.id.et_first_name, "Tara");
        type(signup, R.id.et_passcode, "5678");
        type(signup, R.id.et_verify_passcode, "5678");
        click(signup, R.id.btn_signup);
        // With the last name blank, the form is refused and no account is created on the server.
        assertTrue(shows(signup, "Make sure you fill all the details"));
        assertNull(app.server.user("new.parent@example.com"));

        type(signup, R.id.et_last_name, "Iyer");
        click(signup, R.id.btn_signup);
        assertTrue(await(5000, () -> shadowOf(signup).peekNextStartedActivity() != null));
        started(signup, MobileNumberVerificationActiviy.class);
        ShadowActivity.IntentForResult verify = shadowOf(signup).getNextStartedActivityForResult();
        // A complete form creates the account with its passcode and opens phone verification for a
        // result.
        assertEquals("5678", app.server.user("new.parent@example.com").get("password").getAsString());

        // phone: a wrong code is refused, the code sent is accepted
        Activity phone = follow(verify.intent);
        type(phone, R.id.et_mobile_number, "98765 00009");
        click(phone, R.id.btn_continue);
        assertTrue(await(3000, () -> phone.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE));
        String sent = PhoneAuthProvider.getLastSentCode();
        // The wrong code is whichever of the two six-digit values differs from the one sent, so it
        // can never match by chance.
        pin(phone, sent.equals("000000") ? "111111" : "000000");
        click(phone, R.id.btn_verify);
        assertTrue(await(3000, () -> "Entered code is not valid.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(phone.isFinishing());
        pin(phone, sent);
        click(phone, R.id.btn_verify);
        assertTrue(await(3000, phone::isFinishing));
        // The phone result is handed back to registration, which stores the number without its
        // space and opens the questions.
        shadowOf(signup).receiveResult(verify.intent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        assertTrue(await(5000, () -> shadowOf(signup).peekNextStartedActivity() != null));
        Activity questions = follow(started(signup, PreQuestionActivity.class));
        assertEquals("9876500009", app.server.user("new.parent@example.com").get("phoneNumber").getAsString());

        // the questions, opened without a program's category, end on home
        click(questions, R.id.card_parent);
        click(questions, R.id.btn_proceed);
        // The short settle lets the second question appear before its date card is tapped.
        AppDriver.settle(100);
        click(questions, R.id.card_dob);
        AppDriver.pickDate(2026, 5, 2);
        click(questions, R.id.btn_proceed);
        assertTrue(await(5000, questions::isFinishing));
        started(questions, HomeActivity.class);

        // email: the Firebase account made at registration signs in; verified once the link is opened
        Intent create;
        // Started services are read in order, skipping those with no component or of another
        // class, until the account-creation service appears.
        do {
            create = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (create.getComponent() == null
                || !create.getComponent().getClassName().equals(CreateAccountWithFirebaseService.class.getName()));
        assertEquals("new.parent@example.com", create.getStringExtra("email"));
        FirebaseUser before = FirebaseAuth.getInstance().getCurrentUser();
        Robolectric.buildService(CreateAccountWithFirebaseService.class, create).create().startCommand(0, 1);
        // Running the service signs a new user in to Firebase, so the current user changes.
        assertTrue(await(3000, () -> FirebaseAuth.getInstance().getCurrentUser() != before));
        // the account's password is its own, not one shared by every account
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword("new.parent@example.com", "123456").isSuccessful());
        FirebaseAuth.setEmailVerified("new.parent@example.com");
        Activity email = AppDriver.start(EmailAuthVerificationActivity.class, new Intent()); // as the order screen opens it
        // Once the email is marked verified, the verification screen finishes with verified set to
        // true.
        assertTrue(await(3000, email::isFinishing));
        assertTrue(shadowOf(email).getResultIntent().getBooleanExtra("verified", false));
    }

    @Test
    public void theEmailCheckStopsOnceTheScreenIsLeft() {
        AppDriver.signIn("expecting@example.com", "2468");
        FirebaseUser before = FirebaseAuth.getInstance().getCurrentUser();
        Intent create = new Intent(RuntimeEnvironment.getApplication(), CreateAccountWithFirebaseService.class)
                .putExtra("email", "expecting@example.com"); // as registration starts it
        // The account-creation service is run as registration would start it, so the verification
        // screen has a signed-in, unverified user.
        Robolectric.buildService(CreateAccountWithFirebaseService.class, create).create().startCommand(0, 1);
        assertTrue(await(3000, () -> FirebaseAuth.getInstance().getCurrentUser() != before));
        ActivityController<EmailAuthVerificationActivity> screen =
                Robolectric.buildActivity(EmailAuthVerificationActivity.class, new Intent()).setup();
        AppDriver.settle(500);
        // After 500 ms the screen is still open, because the email is not yet verified.
        assertFalse(screen.get().isFinishing()); // not verified yet: it checks again later
        screen.get().onBackPressed();
        // The screen is left and fully destroyed before the email is marked verified.
        screen.pause().stop().destroy();
        FirebaseAuth.setEmailVerified("expecting@example.com");
        AppDriver.settle(9000);
        // After 9000 more ms the destroyed screen has not shown its verified label, so its checks
        // ended when it was left.
        assertEquals(View.GONE, screen.get().findViewById(R.id.tv_verified).getVisibility());
    }

    @Test
    public void forgotPasscodeForKnownAndUnknownEmail() throws Exception {
        EmailBasedLoginActivity login = emailLogin();
        click(login, R.id.tv_forget_password);
        Activity forget = follow(started(login, ForgetActivity.class));
        type(forget, R.id.et_email, "nobody@example.com");
        click(forget, R.id.btn_reset);
        // An unknown email shows the server's message asking the user to register.
        assertTrue(await(5000, () -> shows(forget, "The given account does not exist! Kindly register.")));

        type(forget, R.id.et_email, "parent@example.com");
        click(forget, R.id.btn_reset);
        assertTrue(await(5000, () -> shows(forget, "Reset link sent. Close")));
        // For a known email the reset-link message shows, and the error container is hidden.
        assertEquals(View.GONE, forget.findViewById(R.id.err_container).getVisibility());
    }

    @Test
    public void updatePromptForcedHasNoWayPast() {
        Intent forced = new Intent(RuntimeEnvironment.getApplication(), AppUpdateActivity.class)
                .putExtra("regularUpdate", Boolean.FALSE).putExtra("forceUpdate", Boolean.TRUE);
        Activity prompt = AppDriver.start(AppUpdateActivity.class, forced);
        // A forced update offers no "Not now", and its update button opens a page whose URI ends
        // with the app's package id.
        assertFalse(texts(prompt).contains("Not now"));
        click(prompt, R.id.btn_update);
        assertTrue(AppDriver.nextStarted(prompt).getData().toString().endsWith("id=com.evtalor.android"));

        Intent regular = new Intent(RuntimeEnvironment.getApplication(), AppUpdateActivity.class)
                .putExtra("regularUpdate", Boolean.TRUE).putExtra("forceUpdate", Boolean.FALSE);
        Activity later = AppDriver.start(AppUpdateActivity.class, regular);
        // A regular update can be dismissed with "Not now", which finishes the prompt.
        click(later, R.id.btn_not_now);
        assertTrue(later.isFinishing());
    }
}

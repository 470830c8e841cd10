/*
 * Robolectric tests that drive the profile editor, the account screen, logout and the chat-id
 * service through their real views, then check the results in two places. One is the user object
 * that the backend's home reply returns for the session tokens, read through Session. The other is
 * the local AuthManager. Each test first signs in a seeded account with a stored life stage. It
 * then starts the screen under test through AppDriver and waits for asynchronous saves with await.
 */
package com.evtalor.android.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.evtalor.android.R;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.presentation.screens.account.AccountDetailActivity;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionActivity;
import com.evtalor.android.presentation.screens.splash.SplashActivity;
import com.evtalor.android.presentation.screens.update_profile.EditProfileActivity;
import com.evtalor.android.presentation.screens.update_profile.UpdateProfileService;
import com.evtalor.android.room_database.NotificationWorker;
import com.evtalor.android.testing.AppDriver;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static com.evtalor.android.testing.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndAccountTest {

    @Rule
    public AppDriver app = new AppDriver();

    /** Opens edit profile from the account screen and waits for its form. */
    private static EditProfileActivity openEditProfile() throws Exception {
        // The account screen is started directly, but the edit screen is reached by following the
        // intent that the account screen starts on the tap. Edit therefore gets whatever extras
        // the account screen passes.
        AccountDetailActivity account = AppDriver.start(AccountDetailActivity.class, new Intent());
        AppDriver.advance(1500);
        account.findViewById(R.id.view_edit_profile).performClick();
        EditProfileActivity edit = (EditProfileActivity) AppDriver.follow(AppDriver.nextStarted(account));
        AppDriver.advance(600);
        return edit;
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void anEditSavedReachesTheNextHomeReplyAndAnUnchangedFormCannotBeSaved() throws Exception {
        // The stored life stage date 2026-03-10 is never typed into the form. The child dob
        // assertion below checks that a save sends this stored date.
        AuthManager auth = Session.signIn("parent@example.com", "1234", "PARENTING", 2026, 3, 10);
        EditProfileActivity edit = openEditProfile();
        assertEquals("Rao", field(edit, R.id.et_last_name).getText().toString());
        // Save starts disabled because nothing differs yet from the loaded profile. It turns
        // enabled only once a field is changed.
        assertFalse(edit.findViewById(R.id.btn_save).isEnabled());

        field(edit, R.id.et_last_name).setText("Iyer");
        assertTrue(edit.findViewById(R.id.btn_save).isEnabled());
        edit.findViewById(R.id.btn_save).performClick();
        // The wait polls for up to 5000 for the confirmation text, because the save reply arrives
        // asynchronously.
        assertTrue(await(5000, () -> AppDriver.texts(edit).contains("Profile Updated.")));
        JsonObject user = Session.homeUser(auth.getToken1(), auth.getToken2());
        assertEquals("Iyer", user.get("lastName").getAsString());
        assertTrue(user.getAsJsonObject("additionalInfo").getAsJsonObject("child").get("dob").getAsString()
                .startsWith("2026-03-10"));
        // The local username is rebuilt from the saved names. The first name Asha is unchanged and
        // the new last name is Iyer.
        assertEquals("Asha Iyer", auth.getUsername());
    }

    @Test
    public void aCountryThenAStateThenACityArePicked() throws Exception {
        Session.signIn("parent@example.com", "1234", "PARENTING", 2026, 3, 10);
        // The form is opened twice and the first instance is finished at once. Only the second is
        // checked, and its state already reads Maharashtra.
        openEditProfile().finish();
        EditProfileActivity edit = openEditProfile();
        assertEquals("Maharashtra", field(edit, R.id.et_state).getText().toString());

        edit.findViewById(R.id.et_country).performClick();
        AppDriver.settle(50);
        Session.pickItem("United States");
        // Picking a country empties the state field, so a state from the old country cannot
        // remain.
        assertEquals("", field(edit, R.id.et_state).getText().toString());
        edit.findViewById(R.id.et_state).performClick();
        AppDriver.settle(50);
        // The state list offered after choosing United States holds exactly two entries.
        assertEquals(2, shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getItems().length);
        Session.pickItem("California");
        edit.findViewById(R.id.et_city).performClick();
        AppDriver.settle(50);
        Session.pickItem("Los Angeles");
        assertEquals("United States", field(edit, R.id.et_country).getText().toString());
        assertEquals("California", field(edit, R.id.et_state).getText().toString());
        assertEquals("Los Angeles", field(edit, R.id.et_city).getText().toString());
        // Save is enabled because all three location fields now differ from the loaded values.
        assertTrue(edit.findViewById(R.id.btn_save).isEnabled());
    }

    @Test
    public void aNewNumberIsVerifiedBeforeTheEditsAreSavedWithIt() throws Exception {
        AuthManager auth = Session.signIn("expecting@example.com", "2468", "PREGNANT", 2027, 4, 20);
        EditProfileActivity edit = openEditProfile();
        field(edit, R.id.et_first_name).setText("Mira");
        edit.findViewById(R.id.btn_save).performClick();
        AppDriver.settle(100);
        // Changing a field and saving starts the verification screen for a result with request
        // code 21, instead of saving.
        ShadowActivity.IntentForResult verification = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(21, verification.requestCode);
        // The backend still holds the old first name, which shows that nothing was sent before
        // verification.
        assertEquals("Meera", Session.homeUser(auth.getToken1(), auth.getToken2()).get("firstName").getAsString());

        // Returning RESULT_OK with a verified number lets the pending save go ahead. The new
        // number and the verified flag are saved together with the name edit.
        shadowOf(edit).receiveResult(verification.intent, Activity.RESULT_OK, new Intent()
                .putExtra("mobile", "9876500077").putExtra("cc", "91").putExtra("verified", true));
        assertTrue(await(5000, () -> AppDriver.texts(edit).contains("Profile Updated.")));
        JsonObject user = Session.homeUser(auth.getToken1(), auth.getToken2());
        assertEquals("Mira", user.get("firstName").getAsString());
        assertEquals("9876500077", user.get("phoneNumber").getAsString());
        assertTrue(user.get("numberVerified").getAsBoolean());
    }

    @Test
    public void aNewCountryCodeForTheSameNumberIsVerifiedFirst() throws Exception {
        AuthManager auth = Session.signIn("parent@example.com", "1234", "PARENTING", 2026, 3, 10);
        EditProfileActivity edit = openEditProfile();
        edit.findViewById(R.id.et_mobile).performClick();
        // Tapping the mobile field opens verification directly. The result then comes back with
        // country code 1 and verified false.
        ShadowActivity.IntentForResult verification = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(verification.intent, Activity.RESULT_OK, new Intent()
                .putExtra("mobile", "9876500001").putExtra("cc", "1").putExtra("verified", false));
        AppDriver.settle(500);
        field(edit, R.id.et_last_name).setText("Iyer");
        edit.findViewById(R.id.btn_save).performClick();
        AppDriver.settle(500);
        // Because the returned code was not verified, Save asks for verification again with
        // request code 21. The backend keeps country code 91.
        assertEquals(21, shadowOf(edit).getNextStartedActivityForResult().requestCode);
        assertEquals("91", Session.homeUser(auth.getToken1(), auth.getToken2()).get("countryCode").getAsString());
    }

    @Test
    public void theChatRestoreIdIsSavedToTheProfile() throws Exception {
        AuthManager auth = Session.signIn("parent@example.com", "1234", "PARENTING", 2026, 3, 10);
        HomeActivity home = AppDriver.start(HomeActivity.class, new Intent());
        AppDriver.settle(500);
        home.findViewById(R.id.iv_chat).performClick();
        AppDriver.settle(100);
        // Robolectric records started services without running them, so the test pulls the
        // recorded intent and checks its target.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateProfileService.class.getName(), service.getComponent().getClassName());
        // The recorded service is then run by hand through its create and startCommand steps.
        Robolectric.buildIntentService(UpdateProfileService.class, service).create().startCommand(0, 1);
        // The chat id is filled in locally only after the service has run. The test then checks
        // that the backend holds the same value.
        assertTrue(await(5000, () -> auth.getFreshChatId() != null));
        assertEquals(auth.getFreshChatId(),
                Session.homeUser(auth.getToken1(), auth.getToken2()).get("freshchatId").getAsString());
    }

    @Test
    public void theAccountShowsTheUserAndLogoutReturnsToTheSplashSignedOut() throws Exception {
        AuthManager auth = Session.signIn("parent@example.com", "1234", "PARENTING", 2026, 3, 10);
        String token1 = auth.getToken1();
        String token2 = auth.getToken2();
        // A one-day delay keeps the notification work enqueued, so the logout's effect on it can
        // be seen as CANCELLED.
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                .setInitialDelay(1, TimeUnit.DAYS).build();
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(work).getResult().get();
        AccountDetailActivity account = AppDriver.start(AccountDetailActivity.class, new Intent());
        assertTrue(AppDriver.texts(account).contains("Asha Rao"));
        assertTrue(AppDriver.texts(account).contains("Free Account"));

        account.findViewById(R.id.take_survey).performClick();
        // The survey row on the account screen opens the pre-question screen.
        Intent preQuestions = AppDriver.nextStarted(account);
        assertEquals(PreQuestionActivity.class.getName(), preQuestions.getComponent().getClassName());

        account.findViewById(R.id.ll_signout_container).performClick();
        // Signing out completes asynchronously, so the test waits until an activity has been
        // started.
        assertTrue(await(5000, () -> shadowOf(account).peekNextStartedActivity() != null));
        Intent splash = AppDriver.nextStarted(account);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash screen is started with FLAG_ACTIVITY_CLEAR_TASK, so no earlier screen stays
        // below it.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(auth.getToken1());
        assertNull(auth.getUserEmail());
        // The tokens captured before logout no longer name a session, so the home reply yields no
        // user.
        assertNull(Session.homeUser(token1, token2));
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfoById(work.getId()).get().getState());
    }
}

/*
 * Drives HomeActivity as a user would and checks what the feed shows and which screens its taps
 * start. Each test reaches home either through the email login screen or by starting it directly.
 * Both signIn and open pass through loaded, which waits for the feed's "For your little one" text
 * before anything is tapped. Taps go through tap, which climbs from the view showing a text to an
 * ancestor with a click listener. started then takes the next started intent and checks its target
 * class. Some tests stop app.server or restart it on the same port with other data.
 */
package com.evtalor.android.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtalor.android.R;
import com.evtalor.android.backend.BackendServer;
import com.evtalor.android.common.NoInternetDialogFragments;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.presentation.screens.consultation.ConsultationActivity;
import com.evtalor.android.presentation.screens.home.BlogDetailsActivity;
import com.evtalor.android.presentation.screens.home.HomeActivity;
import com.evtalor.android.presentation.screens.login.EmailBasedLoginActivity;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;
import com.evtalor.android.presentation.screens.pre_question.PreQuestionNewActivity;
import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthActivity;
import com.evtalor.android.presentation.screens.splash.AppUpdateActivity;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;
import com.evtalor.android.testing.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home feed, its navigation, drawer, rating, update, chat and no-internet jobs, from HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public AppDriver app = new AppDriver();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One AuthManager per test instance, used to switch explore mode or clear the session between
     * screens.
     */
    private final AuthManager auth = AppDriver.authManager();

    /** Signs in through the app's email login screen and opens the home it starts. */
    private Activity signIn(String email, String passcode) throws Exception {
        Activity login = AppDriver.start(EmailBasedLoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(passcode);
        login.findViewById(R.id.btn_login).performClick();
        // The login reply arrives asynchronously, so the test waits until the login screen has
        // started its next activity.
        assertTrue(AppDriver.await(5000, () -> shadowOf(login).peekNextStartedActivity() != null));
        // The intent the login screen started goes to AppDriver.follow, and the activity it
        // returns must reach the loaded feed.
        return loaded(AppDriver.follow(AppDriver.nextStarted(login)));
    }

    private static Activity open() {
        return loaded(AppDriver.start(HomeActivity.class, new Intent()));
    }

    private static Activity loaded(Activity home) {
        // This heading is the sign that the home reply has been rendered, so taps before it would
        // find nothing.
        assertTrue(AppDriver.await(5000, () -> AppDriver.texts(home).contains("For your little one")));
        return home;
    }

    /** Taps the view showing text, or the nearest ancestor that takes taps. */
    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        View v = AppDriver.find(root, text);
        // If no view shows the text, the test fails here with the text as its message, before the
        // parent climb below can run.
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // A short settle follows every tap, so the click's work runs before the caller checks
        // started intents.
        AppDriver.settle(100);
    }

    private static Intent started(Activity from, Class<?> type) {
        Intent intent = AppDriver.nextStarted(from);
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        // findFragmentByTag returns null when no dialog with that tag is attached, and the rating
        // test relies on that null.
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private String media(String video) {
        // Video ids map to HLS playlists on the local test server, and the expected intent extras
        // are compared against this form.
        return "http://127.0.0.1:" + app.server.port() + "/media/" + video + "/index.m3u8";
    }

    @Test
    public void feedShowsEachSectionOfTheReply() throws Exception {
        Activity home = signIn("parent@example.com", "1234");
        List<String> texts = AppDriver.texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Continue watching", "Sleep Program",
                "Welcome to your parenting programs", "How babies sleep",
                "Sleep consultation", "Nutrition consultation",
                "For your little one", "Nutrition Program", "For new mothers", "Breastfeeding Program",
                "Building a bedtime routine", "First foods at six months",
                "Dr. Kavita Menon", "Dr. Arjun Iyer", "Neha Joshi", "Rahul Verma")));
        // The reply yields four banner pages and three client testimonial pages.
        assertEquals(4, ((ViewPager) home.findViewById(R.id.vp_banners)).getAdapter().getCount());
        assertEquals(3, ((ViewPager) home.findViewById(R.id.vp_client_testimonials)).getAdapter().getCount());
    }

    @Test
    public void tilesOpenTheirScreensWithTheirExtras() throws Exception {
        Activity home = signIn("parent@example.com", "1234");
        ViewPager banners = home.findViewById(R.id.vp_banners);
        // Each row holds the ending of the started class name, the extra key, and that extra's
        // expected value. The fourth banner opens the order screen with no program id.
        String[][] expected = {
                {"ProgramInDepthActivity", "INTENT_KEY_CATEGORY_ID", "Sleep"},
                {"ConsultationActivity", "id", "c-sleep"},
                {"OrderActivity", "ARGS_PROGRAM_ID", "p-nutrition"},
                {"OrderActivity", "ARGS_PROGRAM_ID", null}};
        for (int i = 0; i < expected.length; i++) {
            ((View) banners.getAdapter().instantiateItem(banners, i)).performClick();
            Intent intent = AppDriver.nextStarted(home);
            // The started class is matched by the end of its name only.
            assertTrue(intent.getComponent().getClassName().endsWith(expected[i][0]));
            assertEquals(expected[i][2], intent.getStringExtra(expected[i][1]));
        }
        tap(home, "Nutrition Program");
        Intent program = started(home, ProgramInDepthActivity.class);
        // The program tile passes both its category and its display name.
        assertEquals("Nutrition", program.getStringExtra("INTENT_KEY_CATEGORY_ID"));
        assertEquals("Nutrition Program", program.getStringExtra("ARGS_LOCKED_PROGRMA_NAME"));
        tap(home, "Nutrition consultation");
        assertEquals("c-nutrition", started(home, ConsultationActivity.class).getStringExtra("id"));
        RecyclerView blogs = home.findViewById(R.id.rv_blog);
        // The second blog row's title image opens a page whose url points at the local server's
        // pages path.
        blogs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_title).performClick();
        assertEquals("http://127.0.0.1:" + app.server.port() + "/pages/blog-first-foods.html",
                started(home, BlogDetailsActivity.class).getStringExtra("url"));
        tap(home, "How babies sleep");
        Intent featured = started(home, VideoPlayerActivity.class);
        // The featured-video tap sends INTENT_FROM 1 and this item's position, 1.
        assertEquals(1, featured.getIntExtra("INTENT_FROM", -1));
        assertEquals(1, featured.getIntExtra("INTENT_VIDEO_POSITION", -1));
        assertEquals(media("v-sleep-1"), featured.getStringExtra("INTENT_VIDEO_ID"));
    }

    @Test
    public void eachTestimonialPlaysTheOneTapped() throws Exception {
        Activity home = signIn("parent@example.com", "1234");
        tap(home, "Dr. Arjun Iyer");
        Intent doctor = started(home, VideoPlayerActivity.class);
        // A doctor testimonial sends INTENT_FROM 5 and a client one 6; in each case the video id
        // must match the person tapped, not the first item.
        assertEquals(5, doctor.getIntExtra("INTENT_FROM", -1));
        assertEquals(media("v-doc-2"), doctor.getStringExtra("INTENT_VIDEO_ID"));
        tap(home, "Rahul Verma");
        Intent client = started(home, VideoPlayerActivity.class);
        assertEquals(6, client.getIntExtra("INTENT_FROM", -1));
        assertEquals(media("v-client-2"), client.getStringExtra("INTENT_VIDEO_ID"));
        Activity player = AppDriver.follow(client);
        // The player opened from the intent must show the tapped client's name as its title.
        assertTrue(AppDriver.await(5000, () -> "Rahul Verma".equals(((TextView) player.findViewById(R.id.tv_video_title)).getText().toString())));

        // The search is limited to rv_category, so the tap lands on the category list's tile.
        tap(home.findViewById(R.id.rv_category), "Sleep Program");
        Activity program = AppDriver.follow(AppDriver.nextStarted(home));
        assertTrue(AppDriver.await(5000, () -> AppDriver.find(program.getWindow().getDecorView(), "Rahul Verma") != null));
        tap(program, "Rahul Verma");
        Intent inProgram = started(program, VideoPlayerActivity.class);
        // Inside a program, the same testimonial sends INTENT_FROM 7 and its list position.
        assertEquals(7, inProgram.getIntExtra("INTENT_FROM", -1));
        assertEquals(1, inProgram.getIntExtra("INTENT_VIDEO_POSITION", -1));
        Activity programPlayer = AppDriver.follow(inProgram);
        assertTrue(AppDriver.await(5000, () -> "Rahul Verma".equals(((TextView) programPlayer.findViewById(R.id.tv_video_title)).getText().toString())));
    }

    @Test
    public void drawerShowsTheSignedInUserAndGuestModeAFreeAccount() throws Exception {
        Activity home = signIn("parent@example.com", "1234");
        assertEquals("Asha Rao", ((TextView) home.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("parent@example.com", ((TextView) home.findViewById(R.id.tv_user_email)).getText().toString());
        // Clearing the session and switching on explore mode turn the next home into a guest view.
        auth.clear();
        auth.setExploreMode(true);
        Activity guest = open();
        assertEquals("", ((TextView) guest.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("Free Account", ((TextView) guest.findViewById(R.id.tv_user_email)).getText().toString());
    }

    @Test
    public void guestGetsTheQuestionsThenTheTourAndIsAskedToSignInForAnOffer() throws Exception {
        auth.setExploreMode(true);
        Activity home = open();
        // A guest's home first starts the questions screen for a result, and RESULT_OK is
        // delivered back to it.
        ShadowActivity.IntentForResult preQ = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PreQuestionNewActivity.class.getName(), preQ.intent.getComponent().getClassName());
        shadowOf(home).receiveResult(preQ.intent, Activity.RESULT_OK, null);
        // The clock is moved on before the first tour hint is looked for.
        AppDriver.advance(600);
        // Each hint is tapped in turn, and after the last one its text must no longer show.
        for (String hint : new String[]{"Click to view Program", "Expand for Vaccination Tracker", "Chat With Us"}) {
            AppDriver.settle(100);
            tap(home, hint);
        }
        assertFalse(AppDriver.texts(home).contains("Chat With Us"));

        ViewPager banners = home.findViewById(R.id.vp_banners);
        ((View) banners.getAdapter().instantiateItem(banners, 2)).performClick();
        AppDriver.settle(300);
        DialogFragment ask = dialog(home, "RequestInAppLoginDialogFragment");
        ask.getDialog().findViewById(R.id.btn_continue).performClick();
        Intent login = started(home, InAppLoginOptionActivity.class);
        // The login options screen is told that it was opened from the gifting banner.
        assertTrue(login.getBooleanExtra("ARGS_OPEN_FROM_GIFTING_BANNER", false));
    }

    @Test
    public void ratingAsksOnEveryFourthLoadUntilRated() throws Exception {
        signIn("parent@example.com", "1234");
        // The sign-in above is load 1, so loads 2 and 3 must show no rating dialog and load 4 must
        // show one.
        for (int load = 2; load <= 4; load++) {
            Activity home = open();
            AppDriver.settle(200);
            assertEquals(load == 4, dialog(home, "RatingDialog") != null);
            if (load == 4) {
                dialog(home, "RatingDialog").getDialog().findViewById(R.id.btn_rate_now).performClick();
                // Rate now opens the store page for the app's package through a market: URI.
                assertEquals("market://details?id=com.evtalor.android", AppDriver.nextStarted(home).getData().toString());
                AppDriver.settle(500);
            }
        }
        // The counter is put back to the value that showed the dialog, so the absence checked
        // below comes from the rating tap, not from the count.
        auth.setRatingLaterNO(4);
        Activity home = open();
        AppDriver.settle(200);
        assertNull(dialog(home, "RatingDialog"));
    }

    @Test
    public void forceUpdateOpensTheUpdateScreenAndClosesHome() throws Exception {
        File data = Files.createTempDirectory("backend").toFile();
        // The stub backend data is copied into a temporary directory, so the edit below leaves the
        // shared files untouched.
        for (File f : new File("stubs/backend/data").listFiles()) Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        File content = new File(data, "content.json");
        Files.write(content.toPath(), new String(Files.readAllBytes(content.toPath()), "UTF-8")
                .replace("\"min\": \"1.0.0\"", "\"min\": \"2.0.0\"").getBytes("UTF-8"));
        int port = app.server.port();
        app.server.stop();
        // The replacement server reuses the port and serves the edited copy.
        app.server = new BackendServer(port, data).start();
        Activity home = AppDriver.start(HomeActivity.class, new Intent());
        // Home must finish itself, having started the update screen with forceUpdate true and a
        // regularUpdate extra present.
        assertTrue(AppDriver.await(5000, home::isFinishing));
        Intent update = started(home, AppUpdateActivity.class);
        assertTrue(update.getBooleanExtra("forceUpdate", false));
        assertTrue(update.hasExtra("regularUpdate"));
    }

    @Test
    public void noInternetDialogRetriesTheHomeLoad() throws Exception {
        int port = app.server.port();
        // Stopping the server before home starts makes its first load fail, which brings up the
        // no-internet dialog.
        app.server.stop();
        Activity home = AppDriver.start(HomeActivity.class, new Intent());
        assertTrue(AppDriver.await(5000, () -> dialog(home, "NoInternetDialogFragments") != null));
        NoInternetDialogFragments offline = (NoInternetDialogFragments) dialog(home, "NoInternetDialogFragments");
        // The feed text must be absent while offline.
        assertFalse(AppDriver.texts(home).contains("For your little one"));
        // A server is started again on the same port before the retry is triggered.
        app.server = new BackendServer(port).start();
        // what the dialog's retry calls once its connection check passes
        ((NoInternetDialogFragments.RetryInternetConnection) offline.getTargetFragment()).onClickRetryInternet(0);
        // The retry must end in the full feed, as a normal open does.
        loaded(home);
    }
}

/*
 * Drives the program screens end to end under Robolectric. Each test signs in through AppDriver
 * against the rule's server and opens a screen with the extras another screen would send. It then
 * polls for visible text or for the player's current media URI, and checks the next started intent
 * or what the server now holds. The helpers build on one another: signIn stores a parenting life
 * stage, programPlayer builds the player as the video list opens it, and awaitPlaying compares the
 * player's URI with media(videoId). Server state is read back through stored (GET home) and
 * app.server.feedback.
 */
package com.evtalor.android.programs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtalor.android.R;
import com.evtalor.android.common.Utility;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.HomeResponse;
import com.evtalor.android.data.models.ProgramHome;
import com.evtalor.android.data.models.Testimonial;
import com.evtalor.android.data.models.VideoHome;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.login.User;
import com.evtalor.android.data.source.AppRepository;
import com.evtalor.android.presentation.screens.favourite.FavouriteActivity;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;
import com.evtalor.android.presentation.screens.order.OrderActivity;
import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthActivity;
import com.evtalor.android.presentation.screens.specialist_details.SpecialistDetailsActivity;
import com.evtalor.android.presentation.screens.video_detail.ProgramVideoListActivity;
import com.evtalor.android.presentation.screens.video_list.UnlockAllVideoDialog;
import com.evtalor.android.presentation.screens.video_list.VideoPlayerActivity;
import com.evtalor.android.testing.AppDriver;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Program detail, specialists, the program's video list, the player and favourites. */
@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {

    /**
     * The rule gives each test its own driver, and the feedback tests read its server field
     * directly to see what the app posted.
     */
    @Rule
    public AppDriver app = new AppDriver();

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in over users/login and stores the user and its life stage as the email login does. */
    private static User signIn(String email, String passcode) {
        // The life stage is stored after sign-in, so the program screens see a parenting user
        // whose child's date of birth comes from the server's user record.
        User user = AppDriver.signIn(email, passcode);
        AppDriver.authManager().setPreQuestionData(parenting(user.additionalInfo.child.dob));
        return user;
    }

    private static PreQuestionData parenting(String dob) {
        // date[0] is taken as the year, date[1] as the month and date[2] as the day, in the form
        // parseISODate returns them.
        int[] date = Utility.parseISODate(dob);
        PreQuestionData data = new PreQuestionData();
        data.lifeStage = PreQuestionData.STAGE_PARENTING;
        data.year = date[0];
        data.month = date[1];
        data.day = date[2];
        return data;
    }

    private static String media(String videoId) {
        // For "v-sleep-1" this gives base_url + "media/v-sleep-1/index.m3u8", the playlist URI
        // that playing() must report before awaitPlaying succeeds.
        return context().getString(R.string.base_url) + "media/" + videoId + "/index.m3u8";
    }

    private static String playing(Activity player) {
        PlayerView view = player.findViewById(R.id.exoplayer_view);
        // Null while no player is attached or no item is loaded, so the polling in awaitPlaying
        // keeps waiting instead of failing before playback begins.
        return view.getPlayer() == null || view.getPlayer().getCurrentMediaItem() == null ? null
                : view.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /** The player as the program's video list opens it. */
    private static ActivityController<VideoPlayerActivity> programPlayer(String category, int position) {
        // INTENT_FROM 2 is the source value this helper sends; other tests open the same activity
        // with 3, 5, 7 and 8 and get a different list or video.
        Intent intent = new Intent(context(), VideoPlayerActivity.class).putExtra("INTENT_FROM", 2)
                .putExtra("INTENT_CATEGORY", category).putExtra("INTENT_VIDEO_POSITION", position);
        // setup() takes the activity through create, start and resume, and the controller is
        // returned so a test can drive pause and stop itself.
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    private static void awaitPlaying(Activity player, String videoId) {
        // The failure message names both the expected video and the URI actually playing, and the
        // check passes only once they match within 5000 ms.
        assertTrue("plays " + videoId + ", not " + playing(player),
                AppDriver.await(5000, () -> media(videoId).equals(playing(player))));
    }

    private static void awaitText(Activity activity, String... texts) {
        // Every text must be visible at the same moment, in any order; the failure message lists
        // all the texts that were on screen.
        assertTrue(String.join(", ", texts) + " in " + AppDriver.texts(activity), AppDriver.await(5000,
                () -> AppDriver.texts(activity).containsAll(Arrays.asList(texts))));
    }

    private static void clickRow(RecyclerView list, int position) {
        // Only laid-out rows have a view holder, so the position must already be bound on screen
        // or the lookup gives null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static BottomSheetDialog openFeedback(Activity player) {
        player.findViewById(R.id.rlt_feedback).performClick();
        // The cast relies on the feedback row opening a bottom sheet as the latest dialog.
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    /** The user's record of a program as the backend now holds it (GET home). */
    private static ProgramHome stored(User user, String category) {
        // Blocks on the first emission of the home request made with this device id and the user's
        // two tokens.
        HomeResponse home = AppDriver.api().fetchForHome(Utility.getDeviceId(context()), "android", "1.10.0",
                user.token1, user.token2).toBlocking().first();
        for (ProgramHome p : home.data.user.programs) {
            if (category.equals(p.category)) return p;
        }
        // Null when the user has no program of that category.
        return null;
    }

    /** Clicks the unlock dialog's Continue. */
    private static void unlock(FragmentActivity activity) {
        // The dialog is found by its tag, so it must already be showing, or getView and the click
        // have nothing to act on.
        UnlockAllVideoDialog dialog = (UnlockAllVideoDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("UnlockAllVideoDialog");
        dialog.getView().findViewById(R.id.btn_continue).performClick();
    }

    @Test
    public void programDetailShowsSpecialistsAndStartPlaysTheProgram() throws Exception {
        signIn("parent@example.com", "1234");
        // The extras match those the home screen passes: the category and the name shown for a
        // locked program.
        Intent fromHome = new Intent(context(), ProgramInDepthActivity.class)
                .putExtra("INTENT_KEY_CATEGORY_ID", "Sleep").putExtra("ARGS_LOCKED_PROGRMA_NAME", "Sleep Program");
        ProgramInDepthActivity detail = AppDriver.start(ProgramInDepthActivity.class, fromHome);
        awaitText(detail, "Sleep Program", "Speakers", "Dr. Kavita Menon", "Advisors", "Anita Paul");

        // Proceed starts the player with the program's id and no position; the first video is
        // expected to play.
        detail.findViewById(R.id.btn_proceed).performClick();
        Intent start = AppDriver.nextStarted(detail);
        assertEquals(VideoPlayerActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("p-sleep", start.getStringExtra("INTENT_PROGRAM_ID"));
        Activity player = AppDriver.follow(start);
        awaitPlaying(player, "v-sleep-1");
        awaitText(player, "How babies sleep", "Sleep basics");
    }

    @Test
    public void aSpecialistOpensOnTheirOwnPage() throws Exception {
        signIn("parent@example.com", "1234");
        ProgramInDepthActivity detail = AppDriver.start(ProgramInDepthActivity.class,
                new Intent(context(), ProgramInDepthActivity.class).putExtra("INTENT_KEY_CATEGORY_ID", "Sleep"));
        awaitText(detail, "Anita Paul");
        // Row 0 of the advisors list is tapped once the advisor's name has appeared.
        clickRow(detail.findViewById(R.id.rv_advisor), 0);
        Intent open = AppDriver.nextStarted(detail);
        assertEquals(SpecialistDetailsActivity.class.getName(), open.getComponent().getClassName());

        SpecialistDetailsActivity specialists = (SpecialistDetailsActivity) AppDriver.follow(open);
        awaitText(specialists, "Anita Paul", "Certified sleep coach", "About the Doctor");
        ViewPager pager = specialists.findViewById(R.id.vp_specialist);
        // The specialists pager must hold two pages and open on index 1, not on the first page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void videoListShowsTheProgramsVideosAndPlaysOne() throws Exception {
        signIn("parent@example.com", "1234");
        ProgramVideoListActivity list = AppDriver.start(ProgramVideoListActivity.class,
                new Intent(context(), ProgramVideoListActivity.class).putExtra("INTENT_CATEGORY", "Sleep"));
        awaitText(list, "Sleep Program", "How babies sleep", "A calm bedtime routine", "Reading sleepy cues");

        // Row 1 passes position 1 to the player, which must then play the second video; previous
        // steps back to the first.
        clickRow(list.findViewById(R.id.rv_video), 1);
        Intent open = AppDriver.nextStarted(list);
        assertEquals(1, open.getIntExtra("INTENT_VIDEO_POSITION", -1));
        Activity player = AppDriver.follow(open);
        awaitPlaying(player, "v-sleep-2");
        player.findViewById(R.id.exo_prevv).performClick();
        awaitPlaying(player, "v-sleep-1");
    }

    @Test
    public void playerStepsNextAndPreviousAndLocksALockedVideo() throws Exception {
        signIn("parent@example.com", "1234");
        VideoPlayerActivity player = programPlayer("Sleep", 0).get();
        awaitPlaying(player, "v-sleep-1");
        // Next and previous move one video at a time through the program's list.
        player.findViewById(R.id.exo_nextt).performClick();
        awaitPlaying(player, "v-sleep-2");
        player.findViewById(R.id.exo_prevv).performClick();
        awaitPlaying(player, "v-sleep-1");

        // Two steps from the first video: the first reaches the second video, and the second
        // reaches a locked video, so the unlock dialog appears and the second video keeps playing.
        player.findViewById(R.id.exo_nextt).performClick();
        player.findViewById(R.id.exo_nextt).performClick();
        awaitText(player, "Unlock all the videos of the \nSleep Program");
        awaitPlaying(player, "v-sleep-2");
        // Continue in the unlock dialog opens the order screen for this category and program.
        unlock(player);
        Intent order = AppDriver.nextStarted(player);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("Sleep", order.getStringExtra("ARGS_CATEGEORY"));
        assertEquals("p-sleep", order.getStringExtra("ARGS_PROGRAM_ID"));
    }

    @Test
    public void aGuestIsAskedToSignInToUnlock() throws Exception {
        AuthManager auth = AppDriver.authManager();
        // No sign-in here: explore mode and a life stage are set directly, so the player runs for
        // a guest.
        auth.setExploreMode(true);
        auth.setPreQuestionData(parenting("2026-03-10T00:00:00.000Z"));
        VideoPlayerActivity player = programPlayer("Sleep", 2).get();
        awaitText(player, "Reading sleepy cues");
        // Tapping play on the locked third video (position 2) shows the unlock dialog, whose
        // Continue sends a guest to sign in instead of to the order screen.
        player.findViewById(R.id.iv_video_play_button).performClick();
        awaitText(player, "Unlock all the videos of the \nSleep Program");
        unlock(player);
        assertEquals(InAppLoginOptionActivity.class.getName(),
                AppDriver.nextStarted(player).getComponent().getClassName());
    }

    @Test
    public void programTestimonialStepsBackToTheOneBefore() {
        signIn("parent@example.com", "1234");
        // INTENT_FROM 7 makes position 1 index the program's testimonial videos rather than its
        // lessons, and previous steps within that list.
        Intent testimonial = new Intent(context(), VideoPlayerActivity.class).putExtra("INTENT_FROM", 7)
                .putExtra("INTENT_CATEGORY", "Sleep").putExtra("INTENT_VIDEO_POSITION", 1);
        VideoPlayerActivity player = AppDriver.start(VideoPlayerActivity.class, testimonial);
        awaitPlaying(player, "v-client-2");
        player.findViewById(R.id.exo_prevv).performClick();
        awaitPlaying(player, "v-client-1");
    }

    @Test
    public void continueWatchingPlaysTheLastVideoAndStepsBackFromIt() {
        signIn("parent@example.com", "1234");
        // Position 0 is sent with the id of the second video, and the id decides what plays;
        // previous then steps from it to the first.
        Intent fromHome = new Intent(context(), VideoPlayerActivity.class).putExtra("INTENT_FROM", 8)
                .putExtra("INTENT_CATEGORY", "Sleep").putExtra("INTENT_VIDEO_POSITION", 0)
                .putExtra("INTENT_VIDEO_ID", "v-sleep-2");
        VideoPlayerActivity player = AppDriver.start(VideoPlayerActivity.class, fromHome);
        awaitPlaying(player, "v-sleep-2");
        player.findViewById(R.id.exo_prevv).performClick();
        awaitPlaying(player, "v-sleep-1");
    }

    @Test
    public void leavingThePlayerByItsArrowPushesProgressAndTheFavouriteThatFavouritesThenLists() throws Exception {
        User user = signIn("parent@example.com", "1234");
        ActivityController<VideoPlayerActivity> controller = programPlayer("Sleep", 1);
        VideoPlayerActivity player = controller.get();
        awaitPlaying(player, "v-sleep-2");
        player.findViewById(R.id.iv_fav).performClick();
        // The back arrow must finish the player; the lifecycle is driven by hand afterwards so its
        // pause and stop callbacks run.
        player.findViewById(R.id.iv_back).performClick();
        assertTrue(player.isFinishing());
        controller.pause().stop();
        // Progress reaches the server asynchronously, so the home record is polled until its last
        // played video is the one left.
        assertTrue(AppDriver.await(5000, () -> "v-sleep-2".equals(stored(user, "Sleep").lastPlayedVideoId)));
        boolean favourite = false;
        // The flag is OR-ed over all the program's videos, so it ends true only if the second
        // video is stored as a favourite.
        for (VideoHome v : stored(user, "Sleep").videos) favourite |= v.videoID.equals("v-sleep-2") && v.favourite;
        assertTrue(favourite);

        FavouriteActivity favourites = AppDriver.start(FavouriteActivity.class, new Intent(context(), FavouriteActivity.class));
        awaitText(favourites, "A calm bedtime routine", "Sleep");
        clickRow(favourites.findViewById(R.id.rv_favourite_list), 0);
        Intent open = AppDriver.nextStarted(favourites);
        // A favourite row opens the player with INTENT_FROM 3, and the video it plays must match
        // the intent's own video id.
        assertEquals(3, open.getIntExtra("INTENT_FROM", -1));
        awaitPlaying(AppDriver.follow(open), open.getStringExtra("INTENT_VIDEO_ID"));
    }

    @Test
    public void feedbackIsAddedWithItsAnswersAndText() {
        signIn("parent@example.com", "1234");
        VideoPlayerActivity player = programPlayer("Sleep", 0).get();
        awaitPlaying(player, "v-sleep-1");
        BottomSheetDialog sheet = openFeedback(player);
        ((RatingBar) sheet.findViewById(R.id.rating_bar)).setRating(4);
        // The short settle lets the sheet react to the rating before the answers list is read.
        AppDriver.settle(300);
        RecyclerView answers = sheet.findViewById(R.id.rv_feedback);
        // Row 1 of the answers is picked; the stored JSON must then carry it as the answer to its
        // question, next to the rating and comment.
        clickRow(answers, 1);
        ((EditText) sheet.findViewById(R.id.et_comments)).setText("Loved the routine");
        sheet.findViewById(R.id.btn_submit_feedback).performClick();
        awaitText(player, "Thank you for your feedback!");
        String stored = app.server.feedback();
        assertTrue(stored, stored.contains("\"rating\":4") && stored.contains("\"question\":\"What did you like?\"")
                && stored.contains("\"answer\":[\"Good examples\"]") && stored.contains("\"text\":\"Loved the routine\""));
    }

    @Test
    public void feedbackWithoutARatingIsRefusedAndABlankCommentIsLeftOut() {
        signIn("parent@example.com", "1234");
        VideoPlayerActivity player = programPlayer("Sleep", 0).get();
        awaitPlaying(player, "v-sleep-1");
        BottomSheetDialog sheet = openFeedback(player);
        // Submitting with no rating must show the prompt, keep the sheet open and post nothing, so
        // the server's feedback list stays empty.
        sheet.findViewById(R.id.btn_submit_feedback).performClick();
        awaitText(player, "Please select your response");
        assertTrue(sheet.isShowing());
        assertEquals("[]", app.server.feedback());

        ((RatingBar) sheet.findViewById(R.id.rating_bar)).setRating(1);
        // With a rating of 1 the comments field is hidden, and the posted feedback must hold the
        // rating but no "text" key.
        assertEquals(View.GONE, sheet.findViewById(R.id.et_comments).getVisibility());
        sheet.findViewById(R.id.btn_submit_feedback).performClick();
        assertTrue(AppDriver.await(5000, () -> app.server.feedback().contains("\"rating\":1")));
        assertFalse(app.server.feedback().contains("\"text\""));
    }

    @Test
    public void aProgramOfOneVideoPlaysIt() {
        signIn("parent@example.com", "1234");
        VideoPlayerActivity player = programPlayer("Allergies", 0).get();
        awaitPlaying(player, "v-allergy-1");
        // With one video in the program, next is disabled.
        assertFalse(player.findViewById(R.id.exo_nextt).isEnabled());
    }

    @Test
    public void aDoctorTestimonialFromHomePlaysItsVideo() {
        User user = signIn("parent@example.com", "1234");
        // Index 1 is the home response's second doctor testimonial.
        Testimonial doctor = AppDriver.api().fetchForHome(Utility.getDeviceId(context()), "android", "1.10.0",
                user.token1, user.token2).toBlocking().first().data.doctorTestimonials.get(1);
        Intent fromTile = new Intent(context(), VideoPlayerActivity.class).putExtra("INTENT_FROM", 5)
                .putExtra("INTENT_VIDEO_ID", AppRepository.getVideoLinkWithSdandWidth960(doctor.video.files, 540));
        awaitPlaying(AppDriver.start(VideoPlayerActivity.class, fromTile), "v-doc-2");
    }

    @Test
    public void aVideosFileIsDownloadedUnderTheDownloadFolder() throws Exception {
        signIn("parent@example.com", "1234");
        // Storage permissions are granted up front, so the download runs without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoPlayerActivity player = programPlayer("Sleep", 0).get();
        awaitPlaying(player, "v-sleep-1");
        RecyclerView sections = player.findViewById(R.id.rv_next_video);
        // Adapter position 2 of the player's section list is the row that holds the file download.
        sections.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_download_file).performClick();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Naps&Nibbles/sleep-diary.txt");
        // The toast reports the full path under the public Downloads folder, and the file read
        // back must begin with the downloaded text.
        assertTrue(AppDriver.await(5000, () -> ("Downloaded at: " + file).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("Sleep diary"));
    }
}

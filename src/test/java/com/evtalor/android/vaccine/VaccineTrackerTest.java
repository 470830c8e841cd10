/*
 * Exercises the vaccine tracker end to end under Robolectric: signing in through the email screen
 * or entering as a guest, storing a life stage with its date, opening the tracker, and then
 * clicking rows, date pickers and save buttons. Results are checked in three places: on-screen
 * texts, rows in the Room database read off the main thread, and the backend replacement's user
 * and tracker records. Reminder work queued under the unique WorkManager name "Vaccine" is run by
 * hand, and the notifications it posts are read back through Robolectric's shadow.
 */
package com.evtalor.android.vaccine;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.evtalor.android.R;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.presentation.screens.login.EmailBasedLoginActivity;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineTrackerActivity;
import com.evtalor.android.room_database.DaoAccess;
import com.evtalor.android.room_database.NNNDatabase;
import com.evtalor.android.room_database.VaccineEntity;
import com.evtalor.android.testing.AppDriver;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vaccine tracker from the screen the home FAB and the pre-questions open, its Room mirror and reminder. */
@RunWith(RobolectricTestRunner.class)
public class VaccineTrackerTest {

    @Rule
    public AppDriver app = new AppDriver();

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static AuthManager auth() {
        return AppDriver.authManager();
    }

    /** Signs in on the email login screen, which also stores the account's birth date. */
    static void login(String email, String passcode) {
        Activity login = AppDriver.start(EmailBasedLoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(passcode);
        login.findViewById(R.id.btn_login).performClick();
        // The login counts as done only once a token is stored, which can take up to ten seconds
        // while the main looper runs the network callbacks.
        assertTrue(AppDriver.await(10000, () -> auth().getToken1() != null));
    }

    static void saveBirthDate(LocalDate d) {
        // The parenting stage's date is the child's birth date, which the schedule groups count
        // from.
        saveDate(PreQuestionData.STAGE_PARENTING, d);
    }

    /** Stores the life stage with its date (birth or due date) as the pre-questions do. */
    static void saveDate(String stage, LocalDate d) {
        PreQuestionData pd = new PreQuestionData();
        pd.lifeStage = stage;
        // Month is stored 1-based from getMonthValue, so 10 Mar 2026 becomes day 10, month 3, year
        // 2026.
        pd.day = d.getDayOfMonth();
        pd.month = d.getMonthValue();
        pd.year = d.getYear();
        auth().setPreQuestionData(pd);
    }

    static FragmentActivity openTracker() {
        FragmentActivity a = AppDriver.start(VaccineTrackerActivity.class, new Intent());
        // The tracker loads its schedule asynchronously, and the "Birth" group header is the first
        // text that shows it has loaded.
        assertTrue(AppDriver.await(10000, () -> AppDriver.texts(a).contains("Birth")));
        return a;
    }

    /** The list item (group header or vaccine row) showing this text. */
    static View rowOf(Activity a, String s) {
        View v = AppDriver.find(a.getWindow().getDecorView(), s);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Expands the group and opens the vaccine's info page; returns the page. */
    static View openInfo(FragmentActivity a, String group, String vaccine) {
        rowOf(a, group).performClick();
        // Each click is followed by a short settle so that the group expansion and the fragment
        // transaction run before the next lookup.
        AppDriver.settle(300);
        rowOf(a, vaccine).performClick();
        AppDriver.settle(300);
        return a.getSupportFragmentManager().findFragmentByTag("VaccineListFragment").getView();
    }

    static <T> T offMain(Callable<T> c) {
        try {
            // Runs the call on a new single-thread executor and blocks until it finishes, so that
            // database queries and future gets do not run on the main thread; any exception,
            // including a failed assertion inside, is rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(c).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static DaoAccess room() {
        return NNNDatabase.getInstance(ctx()).daoAccess();
    }

    static List<VaccineEntity> dueOn(LocalDate d) {
        // The date is keyed as a yyMMdd integer, so 10 Mar 2026 becomes 260310.
        int yyMMdd = Integer.parseInt(d.format(DateTimeFormatter.ofPattern("yyMMdd")));
        return offMain(() -> room().getVacineNotiList(yyMMdd));
    }

    @Test
    public void birthDateGivesScheduleGroupsWithDueDatesAndNewDateIsSavedToProfile() {
        login("parent@example.com", "1234");
        FragmentActivity a = openTracker();
        // These texts come from the account's stored birth date of 10 Mar 2026: 6 weeks adds 42
        // days, giving 21 Apr 2026; 14 weeks adds 98 days, giving 16 Jun 2026; 18 months gives 10
        // Sep 2027.
        assertTrue(AppDriver.texts(a).containsAll(Arrays.asList("Birth", "Due date 10 Mar 2026", "6 Weeks",
                "Due date 21 Apr 2026", "14 Weeks", "Due date 16 Jun 2026", "18 Months", "Due date 10 Sep 2027")));

        a.findViewById(R.id.bt_edit).performClick();
        AppDriver.pickDate(2026, 1, 1);
        // With the new birth date of 1 Jan 2026, 42 days later is 12 Feb 2026, and the old
        // birth-group date must no longer appear.
        assertTrue(AppDriver.await(10000, () -> AppDriver.texts(a).contains("Due date 12 Feb 2026")));
        assertFalse(AppDriver.texts(a).contains("Due date 10 Mar 2026"));
        JsonObject child = app.server.user("parent@example.com").getAsJsonObject("additionalInfo").getAsJsonObject("child");
        // The backend keeps the new date of birth as midnight UTC.
        assertEquals("2026-01-01T00:00:00.000Z", child.get("dob").getAsString());
    }

    @Test
    public void vaccineMarkedGivenIsTickedAndStoredInRoomAndBackend() {
        login("parent@example.com", "1234");
        FragmentActivity a = openTracker();
        View page = openInfo(a, "Birth", "BCG");
        WebView web = page.findViewById(R.id.webview);
        assertTrue(AppDriver.await(5000, () -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        // The info page renders its HTML into the WebView with loadDataWithBaseURL, so the test
        // checks that content for the vaccine's description text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("tuberculosis"));
        // The info page formats the due date as day/month/year with padding, unlike the list.
        assertEquals("Due date 10/03/2026", ((TextView) page.findViewById(R.id.tv_due_date)).getText().toString());

        page.findViewById(R.id.tv_actual_date).performClick();
        AppDriver.pickDate(2026, 3, 12);
        ((EditText) page.findViewById(R.id.et_brand_name)).setText("Tubervac");
        page.findViewById(R.id.btn_save).performClick();

        // Saving closes the info fragment, which leaves the list showing again.
        assertTrue(AppDriver.await(10000, () -> a.getSupportFragmentManager().findFragmentByTag("VaccineListFragment") == null));
        ImageView tick = rowOf(a, "BCG").findViewById(R.id.ib_vacation_check_box);
        assertEquals(R.drawable.checkbox_off_copy, shadowOf(tick.getDrawable()).getCreatedFromResId());
        // Room holds the given date as day/month/year without zero padding, and the write happens
        // off the main thread, so the test polls for it.
        assertTrue(AppDriver.await(5000, () -> "12/3/2026".equals(offMain(() -> room().getVaccineEntityWithId("vc-bcg")).actualDate)));
        String trackerId = app.server.user("parent@example.com").get("vaccinationTrackerId").getAsString();
        // The backend tracker's state is keyed by vaccine id, and "vc-bcg" is the BCG row.
        JsonObject given = app.server.tracker(trackerId).getAsJsonObject("state").getAsJsonObject("vc-bcg");
        assertEquals("2026-03-12T00:00:00.000Z", given.get("actualDate").getAsString());
        assertEquals("Tubervac", given.get("brand").getAsString());
    }

    @Test
    public void infoPageRestoredAfterProcessDeathStillSavesToItsSchedule() {
        login("parent@example.com", "1234");
        ActivityController<VaccineTrackerActivity> before = Robolectric.buildActivity(VaccineTrackerActivity.class, new Intent()).setup();
        assertTrue(AppDriver.await(10000, () -> AppDriver.texts(before.get()).contains("Birth")));
        openInfo(before.get(), "Birth", "BCG");
        Bundle saved = new Bundle();
        before.saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        // Writing the saved state through a Parcel and reading it back requires every entry to be
        // parcelable, as a real process death would.
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        before.pause().stop().destroy();

        // The new activity is set up from the restored bundle alone, so the info fragment must
        // rebuild its tracker and vaccine from that bundle before saving.
        FragmentActivity a = Robolectric.buildActivity(VaccineTrackerActivity.class, new Intent()).setup(restored).get();
        AppDriver.settle(2000);
        View page = a.getSupportFragmentManager().findFragmentByTag("VaccineListFragment").getView();
        page.findViewById(R.id.switch_not_applicable).performClick();
        page.findViewById(R.id.btn_save).performClick();
        AppDriver.settle(2000);
        String trackerId = app.server.user("parent@example.com").get("vaccinationTrackerId").getAsString();
        JsonObject state = app.server.tracker(trackerId).getAsJsonObject("state").getAsJsonObject("vc-bcg");
        // The save reached the same tracker record that the account points to, through the
        // restored page.
        assertTrue(state.get("notApplicable").getAsBoolean());
    }

    @Test
    public void dueDateAheadShowsTheTimeLeftUntilIt() {
        auth().setExploreMode(true);
        // The extra day keeps the gap just over two whole months, so the remaining time reads as 2
        // months and some days.
        saveDate(PreQuestionData.STAGE_PREGNANT, LocalDate.now().plusMonths(2).plusDays(1));
        FragmentActivity a = openTracker();
        String left = ((TextView) a.findViewById(R.id.tv_display_age)).getText().toString();
        assertTrue(left, left.startsWith("2 Months and "));
    }

    @Test
    public void guestKeepsNewDateLocallyAndSaveAsksToSignIn() {
        auth().setExploreMode(true);
        saveBirthDate(LocalDate.of(2026, 3, 10));
        FragmentActivity a = openTracker();
        // A guest still gets a tracker id, and the date change below must keep it.
        String guestTracker = auth().getVaccineTrackerId();

        a.findViewById(R.id.bt_edit).performClick();
        AppDriver.pickDate(2026, 1, 1);
        assertTrue(AppDriver.await(10000, () -> AppDriver.texts(a).contains("Due date 12 Feb 2026")));
        // The picked date is written back to the stored pre-question data, with month 1 for
        // January.
        assertEquals(1, auth().getPreQuestionData().month);
        assertEquals(guestTracker, auth().getVaccineTrackerId());

        View page = openInfo(a, "Birth", "BCG");
        page.findViewById(R.id.switch_not_applicable).performClick();
        page.findViewById(R.id.btn_save).performClick();
        // A guest cannot save to the backend, so saving starts the sign-in options screen and
        // marks it as opened from the tracker.
        Intent next = AppDriver.nextStarted(a);
        assertEquals(InAppLoginOptionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("ARGS_OPEN_FROM_VACCINE_TRACKER", false));
    }

    @Test
    public void reminderPostedForVaccineDueInThreeDaysAndNoneWhenNothingIsDue() throws Exception {
        login("parent@example.com", "1234");
        NotificationManager nm = (NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        LocalDate due = LocalDate.now().plusDays(3);

        // With the birth date ten days before the reminder day, the three rows due on the birth
        // date are found, but nothing falls three days ahead, so the worker posts nothing.
        saveBirthDate(due.minusDays(10));
        openTracker();
        assertTrue(AppDriver.await(5000, () -> dueOn(due.minusDays(10)).size() == 3));
        assertTrue(dueOn(due).isEmpty());
        assertEquals(ListenableWorker.Result.success(), runReminder());
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

        // Moving the birth date six weeks before the reminder day puts the 6 Weeks group, with six
        // rows, on that day.
        saveBirthDate(due.minusWeeks(6));
        openTracker();
        assertTrue(AppDriver.await(5000, () -> dueOn(due).size() == 6));
        assertEquals(ListenableWorker.Result.success(), runReminder());
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertFalse(posted.isEmpty());
        for (Notification n : posted) {
            // Every posted reminder names the vaccine in both title and text, and opens the
            // tracker.
            assertEquals("DTwP / DTaP 1", n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("DTwP / DTaP 1", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(VaccineTrackerActivity.class.getName(), PushMessagesTest.opens(n).getComponent().getClassName());
        }
    }

    /** Runs the tracker's queued reminder ("Vaccine") as WorkManager would, with the parameters it gives. */
    static ListenableWorker.Result runReminder() throws Exception {
        WorkManagerImpl wm = WorkManagerImpl.getInstance(ctx());
        return offMain(() -> {
            WorkInfo work = null;
            // Polls for up to five seconds, every 50 ms, because the tracker enqueues the work
            // asynchronously; the last unfinished entry found is used, and if none is found the
            // null work makes offMain fail the test.
            for (long end = System.currentTimeMillis() + 5000; work == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                for (WorkInfo w : wm.getWorkInfosForUniqueWork("Vaccine").get()) {
                    if (!w.getState().isFinished()) work = w;
                }
            }
            WorkSpec spec = wm.getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString());
            // The parameters copy what WorkManager supplies on a first run: the stored input data
            // and tags, run attempt 0, and the configured executors and worker factory.
            WorkerParameters p = new WorkerParameters(work.getId(), spec.input, work.getTags(), new WorkerParameters.RuntimeExtras(), 0,
                    wm.getConfiguration().getExecutor(), wm.getWorkTaskExecutor(), wm.getConfiguration().getWorkerFactory(), null, null);
            // The worker is built by the configured factory from the class name in the WorkSpec,
            // and doWork runs synchronously on this background thread.
            return ((Worker) wm.getConfiguration().getWorkerFactory().createWorkerWithDefaultFallback(ctx(), spec.workerClassName, p)).doWork();
        });
    }
}

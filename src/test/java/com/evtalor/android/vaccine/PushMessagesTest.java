package com.evtalor.android.vaccine;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthActivity;
import com.evtalor.android.presentation.screens.splash.SplashActivity;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineTrackerActivity;
import com.evtalor.android.fcm.NapsNibbleFirebaseMessagingService;
import com.evtalor.android.testing.AppDriver;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Push messages and the push token, as Firebase Messaging hands them to the app's service. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    @Rule
    public AppDriver app = new AppDriver();

    /**
     * Creates a new service instance on each call through Robolectric's service controller.
     */
    static NapsNibbleFirebaseMessagingService service() {
        return Robolectric.buildService(NapsNibbleFirebaseMessagingService.class).create().get();
    }

    static NotificationManager notifications() {
        return (NotificationManager) VaccineTrackerTest.ctx().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The one notification the service posts for a message naming this screen. */
    static Notification post(String screen, String id) {
        // Clearing first makes the count below refer to this message alone, and the assertion
        // fails unless exactly one notification was posted.
        notifications().cancelAll();
        send(screen, id);
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    static void send(String screen, String id) {
        // The screen name doubles as the message id, and the id data value may be null, as the
        // vaccine messages pass it.
        service().onMessageReceived(new RemoteMessage.Builder("100000000000@fcm.googleapis.com").setMessageId(screen)
                .addData("title", "New for you").addData("body", "Tap to see it").addData("screen", screen).addData("id", id).build());
    }

    static Intent opens(Notification n) {
        // Reads back the Intent saved inside the notification's content PendingIntent, which is
        // the Intent a tap would send.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void pushMessagePostsNotificationOpeningTheScreenItNames() {
        Notification n = post("program", "sleep");
        assertEquals("New for you", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to see it", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(ProgramInDepthActivity.class.getName(), opens(n).getComponent().getClassName());
        assertEquals("sleep", opens(n).getStringExtra(ProgramInDepthActivity.INTENT_KEY_CATEGORY_ID));

        // a second unread message opens its own program, and the first still opens its own
        AppDriver.advance(1000);
        // The main looper clock has moved a second since the first message, so the two messages
        // arrive at different times.
        send("program", "nutrition");
        Set<String> opened = new HashSet<>();
        // A set of category ids equal to both names shows that the second notification did not
        // replace the first one's target.
        for (Notification each : shadowOf(notifications()).getAllNotifications()) {
            opened.add(opens(each).getStringExtra(ProgramInDepthActivity.INTENT_KEY_CATEGORY_ID));
        }
        assertEquals(new HashSet<>(Arrays.asList("sleep", "nutrition")), opened);

        // the tracker needs a saved birth date: before one, a vaccine message opens the start
        assertEquals(SplashActivity.class.getName(), opens(post("vaccine", null)).getComponent().getClassName());
        // Stores 10 Mar 2026 as the parenting stage's date; post clears the earlier splash
        // notification, so only the new one is counted.
        VaccineTrackerTest.saveBirthDate(LocalDate.of(2026, 3, 10));
        assertEquals(VaccineTrackerActivity.class.getName(), opens(post("vaccine", null)).getComponent().getClassName());
    }

    @Test
    public void newTokenIsStoredAndSentWithTheNextLogin() {
        // Delivers the token the way the messaging library's intent handling does, with the
        // NEW_TOKEN action and a token extra.
        service().handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-2"));
        VaccineTrackerTest.login("parent@example.com", "1234");
        // The account's first recorded session holds the device token that the login sent.
        JsonElement session = app.server.user("parent@example.com").getAsJsonArray("sessions").get(0);
        assertEquals("fcm-token-2", session.getAsJsonObject().get("deviceToken").getAsString());
    }
}

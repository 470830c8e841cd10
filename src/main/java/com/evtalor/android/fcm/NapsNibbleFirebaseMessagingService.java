/*
 * Each push runs through onMessageReceived: title and body are read from the data map, the
 * notification payload overrides them when present, screenIntent picks the target activity, and
 * that intent is wrapped in a one-shot PendingIntent and posted under an id taken from the clock.
 * authManager is injected in onCreate, so both callbacks depend on onCreate having run first.
 */
package com.evtalor.android.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.presentation.screens.consultation.ConsultationActivity;
import com.evtalor.android.presentation.screens.program_in_depth.ProgramInDepthActivity;
import com.evtalor.android.presentation.screens.splash.SplashActivity;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineTrackerActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

/**
 * Posts each push message as a notification on the app's channel. The data keys "screen"
 * (program, consultation, vaccine: only once a birth or due date is saved) and "id" name the screen
 * it opens; any other message opens the splash. A new token is stored for the login requests.
 */
public class NapsNibbleFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    AuthManager authManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here, before any callback, because onNewToken and screenIntent
        // both dereference authManager.
        NapsNibbleApp.getAppComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        authManager.setFCM_TOKEN(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String body = data.get("body");
        // When a notification payload exists it wins outright: a payload without a title sets
        // title to null even if the data map had one.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }
        // The flags make the chosen activity start in a task from this service context and clear
        // any activities above an existing instance.
        Intent intent = screenIntent(data.get("screen"), data.get("id"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The cast keeps the low 32 bits of the clock, so the value can be negative; it serves as
        // both request code and notification id, giving each message its own PendingIntent and
        // notification, though two messages in the same millisecond share an id and the second
        // replaces the first.
        int id = (int) System.currentTimeMillis();
        // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE stops the extras from being
        // changed after creation.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_noti_small_white_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating an existing channel id again does not reset
        // its settings, so calling this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(id, builder.build());
    }

    /**
     * A null or unknown screen value falls through to the splash, as does "vaccine" when
     * getPreQuestionData() returns null; id is passed on as is and may be null.
     */
    private Intent screenIntent(String screen, String id) {
        if ("program".equals(screen)) {
            return new Intent(this, ProgramInDepthActivity.class)
                    .putExtra(ProgramInDepthActivity.INTENT_KEY_CATEGORY_ID, id)
                    .putExtra(ProgramInDepthActivity.INTENT_KEY_OPEN_WITH_NOTIFICATION, true);
        } else if ("consultation".equals(screen)) {
            return new Intent(this, ConsultationActivity.class)
                    .putExtra("id", id)
                    .putExtra(ConsultationActivity.INTENT_OPEN_FROM_NOTIFICATION, true);
        } else if ("vaccine".equals(screen) && authManager.getPreQuestionData() != null) {
            return new Intent(this, VaccineTrackerActivity.class);
        }
        // Fallback for every unmatched case, so the notification always opens some screen.
        return new Intent(this, SplashActivity.class);
    }
}

/*
 * doWork turns the three-days-ahead date string into an int key, asks DaoAccess for the vaccines
 * with that due date, and stops at the first one that qualifies. notify then builds a notification
 * that taps through to the vaccine tracker, creating the channel first on Android O and later. The
 * worker returns success whether or not anything was posted.
 */
package com.evtalor.android.room_database;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evtalor.android.R;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineListFragment;
import com.evtalor.android.presentation.screens.vacation_tracker.VaccineTrackerActivity;

import java.util.List;

/**
 * Daily reminder queued by VaccineListFragment: reads from the Room mirror the vaccines due three
 * days from now and posts a notification for the first one not yet given and not marked not
 * applicable. A tap opens the vaccine tracker.
 */
public class NotificationWorker extends Worker {

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A non-numeric date string makes parseInt throw, and this run then fails instead of
        // returning success.
        int dueDate = Integer.parseInt(VaccineListFragment.getCalculatedDateAfter3Days());
        List<VaccineEntity> entities = NNNDatabase.getInstance(getApplicationContext()).daoAccess().getVacineNotiList(dueDate);
        for (VaccineEntity entity : entities) {
            // The loop breaks after the first match, so at most one reminder is posted per run,
            // even when several vaccines share the date.
            if (entity.getActualDate() == null && !entity.notApplicable) {
                notify(entity);
                break;
            }
        }
        // Finding nothing is still a success, so WorkManager does not retry.
        return Result.success();
    }

    private void notify(VaccineEntity vaccineEntity) {
        Context context = getApplicationContext();
        String channelId = context.getString(R.string.default_notification_channel_id);
        // The cast keeps only the low 32 bits of the time. The value serves as both the
        // notification id and the PendingIntent request code, so a later reminder does not replace
        // an earlier one.
        int id = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, VaccineTrackerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_noti_small_white_logo)
                .setContentTitle(vaccineEntity.displayName)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(vaccineEntity.displayName))
                .setContentText(vaccineEntity.displayName)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating an existing channel again does not reset
        // the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(id, builder.build());
    }
}

package com.elvetor.sit30.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.elvetor.sit30.ApiModelOutline;
import com.elvetor.sit30.LoadActivity;
import com.elvetor.sit30.R;
import com.elvetor.sit30.inet;

/**
 * Fired by the reminder alarms of setAlarmService: posts the notification "title" (a meal, a
 * sport or beauty task, or the daily reminder). The alarm's "id" (888, 1000+, 2000+, 3000+) is the
 * notification id, so each reminder replaces only its own notification.
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";
    public static final String CHANNEL_ID = "sit30_notice";

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("id", 0);
        String title = intent.getStringExtra("title");
        inet.Logd(TAG, "id=" + id + " title=" + title);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ApiModelOutline.createNotificationChannel(CHANNEL_ID,
                    context.getString(R.string.alarm_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(channel);
        }

        // A tap opens the app from its start screen.
        Intent open = new Intent(context, LoadActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(title)
                .setContentIntent(pi)
                .setAutoCancel(true);
        nm.notify(id, builder.build());
    }
}

/*
 * Turns chat pushes into notifications. Each start method queues an Intent whose action picks the
 * fetch, and onHandleWork calls the chat API synchronously on the worker thread. Each message
 * found goes through chatIntent for its tap target and through notify to be posted. The reload
 * broadcast is sent at the end whatever the fetch gave, even after an exception. notify reads
 * GALARM on each call, so a changed setting applies from the next push.
 */
package com.elvetor.sit30.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.elvetor.sit30.ApiModelOutline;
import com.elvetor.sit30.App;
import com.elvetor.sit30.ChatActivity;
import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.R;
import com.elvetor.sit30.base.ChatActivityBase;
import com.elvetor.sit30.inet;
import com.elvetor.sit30.obj.ObjMeMsg;
import com.elvetor.sit30.obj.ObjNotyfs;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import java.util.List;

/**
 * Work of the chat pushes: new_msg fetches the new messages of the followed topics
 * (get_notyf_chat), me_msg and me_like fetch the message the push names (get_notyf_me_chat). Each
 * result is posted as a notification that opens the chat, with sound and vibration as SETTINGS
 * "GALARM" says ("1" on, "0" silent, "-1" no notification), and an open chat is told to reload
 * (ChatActivityBase.SOMETHING_HAPPENED).
 */
public class getChatData extends JobIntentService {

    private static final String TAG = "getChatData";
    /**
     * All three start methods use one job id, since JobIntentService ties the id to this class;
     * queued works run one after another through onHandleWork.
     */
    private static final int JOB_ID = 30;
    private static final String ACTION_NEW_CHAT = "com.elvetor.sit30.services.action.NEW_CHAT";
    private static final String ACTION_ME_CHAT = "com.elvetor.sit30.services.action.ME_CHAT";
    private static final String ACTION_LIKE_ME = "com.elvetor.sit30.services.action.LIKE_ME";
    private static final String EXTRA_ID_CHAT = "com.elvetor.sit30.services.extra.ID_CHAT";
    /**
     * There are two channels because from Android 8 a channel's sound and vibration are fixed once
     * it exists, so switching GALARM switches channel instead.
     */
    static final String CHANNEL_SOUND = "chat_sound";
    static final String CHANNEL_SILENT = "chat_silent";

    public static void startGetNewChat(Context context) {
        enqueueWork(context, getChatData.class, JOB_ID, new Intent(context, getChatData.class).setAction(ACTION_NEW_CHAT));
    }

    public static void startGetMeChat(Context context, String id_chat) {
        enqueueWork(context, getChatData.class, JOB_ID, new Intent(context, getChatData.class).setAction(ACTION_ME_CHAT).putExtra(EXTRA_ID_CHAT, id_chat));
    }

    public static void startGetLikeMe(Context context, String id_chat) {
        enqueueWork(context, getChatData.class, JOB_ID, new Intent(context, getChatData.class).setAction(ACTION_LIKE_ME).putExtra(EXTRA_ID_CHAT, id_chat));
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String android_id = Installation.id(this);
        String token = Utils.getToken_auth();
        try {
            // Any action but NEW_CHAT takes the second branch; LIKE_ME differs from ME_CHAT only
            // in the heading.
            if (ACTION_NEW_CHAT.equals(intent.getAction())) {
                List<ObjNotyfs> list = App.getApiChat().get_notyfs_chat(android_id, token).execute().body();
                // body() is null when the server answers with an error status, and then nothing is
                // posted.
                if (list != null) {
                    for (ObjNotyfs n : list) {
                        // The post id is the notification id, so further messages on one post
                        // replace its notification instead of stacking.
                        notify(n.getIdPost(), n.getTitle(), n.getName() + ": " + n.getMsg(),
                                chatIntent(n.getTitle(), n.getIdPost(), n.getPostMsg(), n.getIsAdmin() == 1, n.getIsModerator() == 1, n.getIdChat()));
                    }
                }
            } else {
                // "-1" (no id in the push) is sent as it is; the server answers with an error code
                int id_chat = Integer.parseInt(intent.getStringExtra(EXTRA_ID_CHAT));
                ObjMeMsg m = App.getApiChat().get_notyf_me_chat(android_id, token, id_chat).execute().body();
                // Code 0 is success; any other code, such as the answer to id -1, posts nothing.
                if (m != null && m.getCode() == 0) {
                    String head = ACTION_LIKE_ME.equals(intent.getAction())
                            ? LC.getString("chat_me_like", R.string.chat_me_like)
                            : LC.getString("chat_me_msg", R.string.chat_me_msg);
                    // Here the chat id serves as both the notification id and the PendingIntent
                    // request code.
                    notify(id_chat, head, m.getName() + ": " + m.getMsg(),
                            chatIntent(m.getTitle(), m.getIdPost(), m.getPostMsg(), m.getIsAdmin() == 1, m.getIsModerator() == 1, id_chat));
                }
            }
        } catch (Exception e) {
            // Network, parse and missing-extra failures all land here (parseInt throws on a null
            // or non-numeric id_chat); the work only logs, and the broadcast below still runs.
            inet.Logd(TAG, "onHandleWork: " + e.getMessage());
        }
        // Sent after every work item, with or without a result; setPackage keeps it inside this
        // app.
        sendBroadcast(new Intent(ChatActivityBase.SOMETHING_HAPPENED).setPackage(getPackageName()));
    }

    /** The extras ChatActivity reads, as PostActivity and SplashActivity put them. */
    private Intent chatIntent(String title, int id_post, String post_msg, boolean is_admin, boolean is_moderator, int id_chat) {
        Intent i = new Intent(this, ChatActivity.class);
        i.putExtra("title", title);
        i.putExtra("id_post", id_post);
        i.putExtra("post_msg", post_msg);
        i.putExtra("is_admin", is_admin);
        i.putExtra("is_moderator", is_moderator);
        // Only a positive id is passed, so ChatActivity gets no id_chat_first for -1 or 0.
        if (id_chat > 0) i.putExtra("id_chat_first", id_chat);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP closes the
        // screens above an existing ChatActivity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    private void notify(int id, String title, String text, Intent open) {
        // An unset GALARM counts as "1", sound on; any value other than "1" or "-1", such as "0",
        // is posted silently.
        String galarm = Utils.loadText(this, "GALARM", "1");
        if (galarm.equals("-1")) return;
        boolean sound = galarm.equals("1");

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = sound ? CHANNEL_SOUND : CHANNEL_SILENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel ch = ApiModelOutline.createNotificationChannel(channel, LC.getString("chat_channel", R.string.chat_channel),
                    sound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
            // from Android 8 the channel carries sound and vibration, the builder's defaults are dropped
            if (sound) {
                ch.enableVibration(true);
            } else {
                ch.setSound(null, null);
                ch.enableVibration(false);
            }
            nm.createNotificationChannel(ch);
        }

        // The request code id gives each notification its own PendingIntent. FLAG_UPDATE_CURRENT
        // swaps in the newest extras, and FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pi = PendingIntent.getActivity(this, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, channel)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pi)
                .setAutoCancel(true);
        // setDefaults and setSilent take effect before Android 8, where no channel decides the
        // sound.
        if (sound) {
            b.setDefaults(Notification.DEFAULT_ALL);
        } else {
            b.setSilent(true);
        }
        // The tag plus the id name the notification, so these never replace AlarmReceiver's
        // untagged notifications of the same number.
        nm.notify(TAG, id, b.build());
    }
}

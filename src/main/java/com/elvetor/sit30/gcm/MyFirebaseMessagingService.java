/*
 * Handles Firebase Cloud Messaging events: incoming data messages are routed by their "type" field
 * to getChatData start methods, and a refreshed push token is stored and followed by a status
 * request. onMessageReceived reads "type" first, then normalizes "id_chat", then picks one branch
 * by exact string match, so an unknown type does nothing. The "me_msg" and "me_like" branches are
 * gated by the shared-preference flag chat_me_notify. onNewToken hands the token to
 * sendRegistrationToServer, which saves it under "push_id" and then calls setCupon.startInfoStatus
 * with the saved "LOGIN" text.
 */
package com.elvetor.sit30.gcm;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elvetor.sit30.services.getChatData;
import com.elvetor.sit30.services.setCupon;
import com.elvetor.sit30.utils.Utils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.i(TAG, "onMessageReceived Received new message") ;
        String type=null;
        String id_chat=null;

        // Without a "type" key the whole message is ignored, so id_chat is only computed for typed
        // messages.
        if (remoteMessage.getData().get("type")!=null) {
            type = remoteMessage.getData().get("type");

            // An absent or empty id_chat becomes "-1"; for example, data {type: "me_msg"} reaches
            // startGetMeChat with id_chat "-1".
            if (remoteMessage.getData().get("id_chat")!=null && !remoteMessage.getData().get("id_chat").equals("")) {
                id_chat = remoteMessage.getData().get("id_chat");
            } else {
                id_chat="-1";
            }

            if (type.equals("pay")) {
                // payment notifications are not handled here
            } else  if (type.equals("new_msg")) {
                Log.d(TAG, "onMessageReceived = 2  type=" + type);
                // new_msg ignores id_chat and is not gated by chat_me_notify.
                getChatData.startGetNewChat(this);
            } else  if (type.equals("me_msg")) {
                Log.d(TAG, "onMessageReceived = 3  type=" + type + " id_chat=" + id_chat);
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                // chat_me_notify defaults to true, so these pushes are acted on until the
                // preference is stored as false; after that the message is dropped with only a log
                // line.
                boolean chat_me_notify = sharedPref.getBoolean("chat_me_notify", true);
                Log.d(TAG, "onMessageReceived = 3  type=" + type + " id_chat=" + id_chat + " chat_me_notify=" + chat_me_notify);
                if (chat_me_notify) {
                    getChatData.startGetMeChat(this, id_chat);
                }
            } else  if (type.equals("me_like")) {
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                boolean chat_me_notify = sharedPref.getBoolean("chat_me_notify", true);
                Log.d(TAG, "onMessageReceived = 4  type=" + type + " id_chat=" + id_chat + " chat_me_notify=" + chat_me_notify);
                if (chat_me_notify) {
                    getChatData.startGetLikeMe(this, id_chat);
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        Log.i(TAG, "Device registered " + token);
        Utils.saveText(this,"push_id", token);
        setCupon.startInfoStatus(this, Utils.loadText(this,"LOGIN"));
    }



}

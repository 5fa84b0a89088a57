/*
 * Handles Huawei Push Kit events: data messages are dispatched by "type" to getChatData start
 * methods, and a refreshed token is stored and followed by a status request. A null message is
 * logged and dropped. "new_msg" is checked first and is never gated; "me_msg" and "me_like" start
 * work only when chat_me_notify is true, and only then is id_chat read. sendRegistrationToServer
 * writes the token to two stores, Utils text under "huawei_push_id" and the SC singleton under
 * "HUAWEI_PUSH_ID", before setCupon.startInfoStatus runs with the saved "LOGIN".
 */
package com.elvetor.sit30.hms;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.elvetor.sit30.Helper.SC;
import com.elvetor.sit30.services.getChatData;
import com.elvetor.sit30.services.setCupon;
import com.elvetor.sit30.utils.Utils;

public class MyHmsMessageService extends HmsMessageService {
    private static final String TAG = "HmsMessageService";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.i(TAG, "onMessageReceived is called");
        // Check whether the message is empty.
        if (message == null) {
            Log.e(TAG, "Received message entity is null!");
            return;
        }
        // Starting from "" instead of null lets the equals checks below run without a null check
        // when "type" is missing; such a message matches no branch.
        String type = "";
        // Obtain the message.
        if (message.getDataOfMap().get("type")!=null) {
            type = message.getDataOfMap().get("type");
        }

        Log.d(TAG, "type=" + type);
        if (type.equals("new_msg")) {
            Log.d(TAG, "onMessageReceived = 2  type=" + type);
            getChatData.startGetNewChat(this);
        } else {
        // Fallback chat id passed on when id_chat is absent or empty; for example, {type:
        // "me_like", id_chat: ""} starts startGetLikeMe with "-1".
        String id_chat = "-1";
        if (type.equals("me_msg")) {
            Log.d(TAG, "onMessageReceived = 3  type=" + type + " id_chat=" + message.getDataOfMap().get("id_chat"));
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            boolean chat_me_notify = sharedPref.getBoolean("chat_me_notify", true);
            Log.d(TAG, "onMessageReceived = 3  type=" + type + " id_chat=" + message.getDataOfMap().get("id_chat") + " chat_me_notify=" + chat_me_notify);
            if (chat_me_notify) {
                if (message.getDataOfMap().get("id_chat")!=null && !message.getDataOfMap().get("id_chat").equals("")) {
                    id_chat = message.getDataOfMap().get("id_chat");
                }
                // These branches pass the application context, while new_msg passes the service
                // itself.
                getChatData.startGetMeChat(getApplicationContext(), id_chat);
            }
        } else if (type.equals("me_like")) {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            boolean chat_me_notify = sharedPref.getBoolean("chat_me_notify", true);
            Log.d(TAG, "onMessageReceived = 4  type=" + type + " id_chat=" + message.getDataOfMap().get("id_chat") + " chat_me_notify=" + chat_me_notify);
            if (chat_me_notify) {
                if (message.getDataOfMap().get("id_chat")!=null && !message.getDataOfMap().get("id_chat").equals("")) {
                    id_chat = message.getDataOfMap().get("id_chat");
                }
               getChatData.startGetLikeMe(getApplicationContext(), id_chat);
            }
        }
     }
    }

    @Override
    public void onNewToken(String token, Bundle bundle) {
        Log.i(TAG, "have received refresh token " + token);

        // This callback returns if Push Kit updates a token.
        // Check whether the token is empty.
        if (!TextUtils.isEmpty(token)) {
            sendRegistrationToServer(token);
        }

    }

    private void sendRegistrationToServer(String token) {
        Log.i(TAG, "Device registered  huawei_push_id" + token);
        Utils.saveText(this,"huawei_push_id", token);
        SC.getInstance().saveString("HUAWEI_PUSH_ID", token);
        setCupon.startInfoStatus(this, Utils.loadText(this,"LOGIN"));
    }
}

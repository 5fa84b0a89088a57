// Stand-in for Huawei HMS Push Kit (not served by any registry): nothing delivers pushes on this host; tests call the callbacks.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/** Base of the app's push service; both callbacks do nothing unless overridden. */
public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token, Bundle bundle) {
    }
}

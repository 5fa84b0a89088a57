package com.elvetor.sit30.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Tells which state a runtime permission is in: granted, never asked, denied once (a rationale
 * can be shown) or denied for good. Whether it was ever asked is kept in the "PERMISSION"
 * preferences, because the system does not tell "never asked" from "denied for good".
 * POST_NOTIFICATIONS exists from API 33; below it the answer is whether notifications are on.
 */
public class PermissionUtil {

    public interface PermissionAskListener {
        void onPermissionAsk();

        void onPermissionPreviouslyDenied();

        void onPermissionDisabled();

        void onPermissionGranted();
    }

    public static void checkPermission(Activity activity, String permission, PermissionAskListener listener) {
        if (Manifest.permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDisabled();
            }
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted();
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            listener.onPermissionPreviouslyDenied();
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences("PERMISSION", Context.MODE_PRIVATE);
        if (prefs.getBoolean(permission, true)) {
            prefs.edit().putBoolean(permission, false).apply();
            listener.onPermissionAsk();
        } else {
            listener.onPermissionDisabled();
        }
    }
}

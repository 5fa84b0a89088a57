/*
 * Static helpers that read and write ints in the app's default SharedPreferences. A reader gets -1
 * for a missing key or a null context, so a stored -1 looks the same as no value.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefConstants {

    public static int getAppPrefInt(Context context, String key) {
        int val = -1;
        if (context!= null) {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (sharedPrefs != null) {
                val = sharedPrefs.getInt(key, -1);
            }
        }
        return val;
    }

    public static void putAppPrefInt(Context context, String key, int val) {
        if (context != null) {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor pref_editor = sharedPrefs.edit();
            pref_editor.putInt(key, val);
            // apply writes asynchronously, but the in-memory value is visible to getAppPrefInt at
            // once.
            pref_editor.apply();
        }
    }

}

/*
 * Keeps one SC for the whole process, built on first use with double-checked locking. The
 * constructor reads imperialSystemType once, so the field does not follow later changes to the
 * stored value. The load and save methods go straight to the preferences on each call.
 */
package com.elvetor.sit30.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvetor.sit30.App;

/**
 * Settings store beside LC: a singleton over the "mainconfig" preferences. imperialSystemType is
 * loaded from the same file that LC.applySystemType writes (0 = by SIM country, 2 = imperial).
 */
public class SC {

    /**
     * volatile makes a thread that sees a non-null Instance also see the fields the constructor
     * set.
     */
    private static volatile SC Instance = null;

    public int imperialSystemType;

    private SC() {
        // Read only here; a missing key gives 0.
        imperialSystemType = getGlobalMainSettings().getInt("imperialSystemType", 0);
    }

    public static SC getInstance() {
        // Copying into a local means the usual path reads the volatile field only once.
        SC localInstance = Instance;
        if (localInstance == null) {
            synchronized (SC.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new SC();
                }
            }
        }
        return localInstance;
    }

    public static SharedPreferences getGlobalMainSettings() {
        // App.applicationContext must be set before the first call.
        return App.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE);
    }

    public long loadLong(String key, long def) {
        return getGlobalMainSettings().getLong(key, def);
    }

    public void saveLong(String key, long value) {
        // commit writes to disk on the calling thread and blocks until the write is done.
        getGlobalMainSettings().edit().putLong(key, value).commit();
    }

    public String loadString(String key, String def) {
        return getGlobalMainSettings().getString(key, def);
    }

    public void saveString(String key, String value) {
        getGlobalMainSettings().edit().putString(key, value).commit();
    }
}

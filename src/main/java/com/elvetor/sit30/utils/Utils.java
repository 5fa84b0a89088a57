package com.elvetor.sit30.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatDelegate;

import com.elvetor.sit30.App;
import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.Helper.SC;
import com.elvetor.sit30.obj.cupon.SetUserData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers. loadText/saveText work on the "SETTINGS" preferences, the same file that
 * common, App and MenuActivity read and write directly.
 */
public class Utils {

    public static String loadText(Context ctx, String key) {
        return loadText(ctx, key, "");
    }

    public static String loadText(Context ctx, String key, String def) {
        return ctx.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getString(key, def);
    }

    public static void saveText(Context ctx, String key, String value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The token the server issued at sign-in, "" when signed out.
     */
    public static String getToken_auth() {
        return loadText(App.applicationContext, "token_auth");
    }

    /**
     * PRO: what the app stored in SETTINGS "TIP" (a valid coupon in setCupon/common, a purchase
     * the store reports in the pay screens).
     */
    public static boolean getPay(Context ctx) {
        return loadText(ctx, "TIP").equals("1");
    }

    /**
     * THEME_TYPE in the default preferences (SettingsActivity): 0 follows the system, 1 day
     * (the default), 2 night.
     */
    public static void setNewThemeTypeApp(Context ctx) {
        int type = PreferenceManager.getDefaultSharedPreferences(ctx).getInt("THEME_TYPE", 1);
        if (type == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (type == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * A full-screen ad named name may show again once SC "time_pause_for_full_ads" seconds have
     * passed since setDate_banner recorded its last show.
     */
    public static boolean isShow_banner(String name) {
        long last = SC.getInstance().loadLong("date_banner_" + name, 0L);
        long pause = SC.getInstance().loadLong("time_pause_for_full_ads", 0L);
        return System.currentTimeMillis() - last >= pause * 1000L;
    }

    public static void setDate_banner(String name) {
        SC.getInstance().saveLong("date_banner_" + name, System.currentTimeMillis());
    }

    public static void _muteSound(Context ctx) {
        setMusicMute(ctx, true);
    }

    public static void _unmuteSound(Context ctx) {
        setMusicMute(ctx, false);
    }

    private static void setMusicMute(Context ctx, boolean mute) {
        AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
        } else {
            am.setStreamMute(AudioManager.STREAM_MUSIC, mute);
        }
    }

    /**
     * The screen and device facts sent as user_data with get_user.php.
     */
    public static SetUserData getScreenResolution(Context ctx) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        SetUserData data = new SetUserData();
        data.setWidth(metrics.widthPixels);
        data.setHeight(metrics.heightPixels);
        data.setDensity(metrics.density);
        data.setModel(Build.MODEL);
        data.setManufacturer(Build.MANUFACTURER);
        data.setVersAndroid(Build.VERSION.RELEASE);
        try {
            data.setVersApp(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            data.setVersApp(0);
        }
        return data;
    }

    /**
     * The app language, the system locale and the time zone as a JSON object, e.g.
     * {"lang":"ru","locale":"ru_RU","timezone":"Europe/Moscow"}.
     */
    public static String getJsonLocale(Context ctx) {
        JSONObject json = new JSONObject();
        try {
            json.put("lang", LC.getInstance().getLangCode());
            json.put("locale", Locale.getDefault().toString());
            json.put("timezone", TimeZone.getDefault().getID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Starts the launch activity in a new task, dropping every screen of the current one.
     */
    public static void restartApp() {
        Context ctx = App.applicationContext;
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) return;
        ComponentName component = launch.getComponent();
        Intent restart = Intent.makeRestartActivityTask(component);
        ctx.startActivity(restart);
    }
}

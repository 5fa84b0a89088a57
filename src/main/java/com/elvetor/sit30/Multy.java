/*
 * Picks the Google or Huawei variant of the sign-in screen, the payment screen and advertising,
 * depending on which mobile services the device reports. Every method is static and uses the
 * application from App.getInstance() as its context.
 */
package com.elvetor.sit30;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.elvetor.sit30.Helper.LC;

public class Multy {
    static final String TAG = "Multy";

    public static void OpenAuthActivitySettings(ActivityResultLauncher<Intent> l) {
        // With Google Play services present the Google sign-in screen opens, otherwise the Huawei
        // one; in both cases the given launcher receives the result.
        if (inet.isGooglePlayServicesAvailable()) {
            l.launch(new Intent(App.getInstance(), AuthActivity.class));
        } else {
            l.launch(new Intent(App.getInstance(), AuthActivityHuawei.class));
        }
    }

    public static void OpenPayActivity() {
        // This is true whenever Huawei services are available, even when Google Play services are
        // also present, because isHuaweiSevicesOnly returns the same check.
        if (Multy.isHuaweiSevicesOnly()) {
            Intent it = new Intent(App.getInstance(), PayActivityHuawei.class);
            // The activity is started from the application context rather than from an activity,
            // so it needs a new task.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(it);
        } else {
            Intent intent = new Intent(App.getInstance(), com.elvetor.sit30.pay.PayActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        }
    }

    public static boolean isHuaweiMobileServicesAvailable() {
        // A result code of 0 counts as available.
        return (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(App.getInstance()) == 0);
    }

    public static boolean isHuaweiSevicesOnly() {
        return Multy.isHuaweiMobileServicesAvailable();
    }

    public static String huaweiType() {
        return "huawei";
    }

    public static boolean isAdsHuawei() {
        inet.Logd(TAG, "getUseSimcardLang=" + LC.getInstance().getUseSimcardLang());
        // For example, with Huawei services only, the result is true; with both services and a SIM
        // language of "RU", true; with "US", false; with no Huawei services, false.
        if (isHuaweiMobileServicesAvailable() && !inet.isGooglePlayServicesAvailable()) {
            inet.Logd(TAG, "1 isAdsHuawei=" + LC.getInstance().getUseSimcardLang().equals("RU"));
            return true;
        } else if (isHuaweiMobileServicesAvailable() && inet.isGooglePlayServicesAvailable()) {
            inet.Logd(TAG, "2 isAdsHuawei=" + LC.getInstance().getUseSimcardLang().equals("RU"));

            return LC.getInstance().getUseSimcardLang().equals("RU");
        } else {
            inet.Logd(TAG, "3 isAdsHuawei=false");
            return false;
        }
    }

    public static void initHuawei() {
        inet.Logd(TAG, "isHuaweiMobileServicesAvailable()=" + Multy.isHuaweiMobileServicesAvailable());
        HwAds.init(App.applicationContext);
    }

    public static void ChekPurchase() {
        PayActivityHuawei.GetInfoPays(null, null, null);
    }

}

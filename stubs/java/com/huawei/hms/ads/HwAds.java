// Stand-in for Huawei HMS (not served by any registry; this host has no HMS): ads do nothing.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    public static void init(Context context) {
    }
}

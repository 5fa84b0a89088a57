// Stand-in for Huawei HMS (not served by any registry): this host has no HMS, so it is never available.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** Result code: HMS is not installed. 0 would mean available. */
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}

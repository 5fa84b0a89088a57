// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): ads never load; listeners get a load failure.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

/** A loaded ad; the stand-in's loader never hands one out. */
public interface RewardedAd {
    void setAdEventListener(RewardedAdEventListener listener);

    void show(Activity activity);
}

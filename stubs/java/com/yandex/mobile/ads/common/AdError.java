// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): ads never load; listeners get a load failure.
package com.yandex.mobile.ads.common;

/** Reason an ad failed to show; no ad is ever shown here, so it is never created. */
public class AdError {
}

// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): ads never load; listeners get a load failure.
package com.yandex.mobile.ads.rewarded;

/** The reward of a watched ad; no ad is ever shown here, so none is granted. */
public interface Reward {
}

// Stand-in for the Google Mobile Ads SDK (no served version has the API the app calls): ads never load; listeners get a load failure.
package com.google.android.gms.ads.rewarded;

/** A loaded rewarded ad; the app only declares a field of this type. */
public abstract class RewardedAd {
}

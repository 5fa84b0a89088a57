// Stand-in for the Google Mobile Ads SDK (no served version has the API the app calls): ads never load; listeners get a load failure.
package com.google.android.gms.ads;

/** Banner events; every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}

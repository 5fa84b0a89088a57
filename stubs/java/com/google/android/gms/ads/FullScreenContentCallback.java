// Stand-in for the Google Mobile Ads SDK (no served version has the API the app calls): ads never load; listeners get a load failure.
package com.google.android.gms.ads;

/** Full-screen ad events; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}

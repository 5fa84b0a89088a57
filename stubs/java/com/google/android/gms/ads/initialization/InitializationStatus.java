// Stand-in for the Google Mobile Ads SDK (no served version has the API the app calls): ads never load; listeners get a load failure.
package com.google.android.gms.ads.initialization;

/** State of the ad adapters after initialization; the app only logs that it arrived. */
public interface InitializationStatus {
}

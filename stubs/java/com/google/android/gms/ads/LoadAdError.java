// Stand-in for the Google Mobile Ads SDK (no served version has the API the app calls): ads never load; listeners get a load failure.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Code 3: the request succeeded but no ad was returned. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** What every load of the stand-in answers. */
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill: Google Mobile Ads stand-in");
    }
}

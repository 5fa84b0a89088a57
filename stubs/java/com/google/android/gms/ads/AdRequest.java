// Stand-in for the Google Mobile Ads SDK (no served version has the API the app calls): ads never load; listeners get a load failure.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

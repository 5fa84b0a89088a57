// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): ads never load; listeners get a load failure.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    /** What every load of the stand-in answers. */
    public static final String NO_ADS = "No ads: Yandex Mobile Ads stand-in";

    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}

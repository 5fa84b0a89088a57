// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): ads never load; listeners get a load failure.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** Banner size in dp; a height of 0 is the sticky size the SDK would choose itself. */
public class BannerAdSize {
    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width, 0);
    }

    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize(width, maxHeight);
    }
}

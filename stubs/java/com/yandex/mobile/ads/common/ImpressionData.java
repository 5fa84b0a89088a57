// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): ads never load; listeners get a load failure.
package com.yandex.mobile.ads.common;

/** Data of a recorded impression; no ad is ever shown here, so none is recorded. */
public interface ImpressionData {
}

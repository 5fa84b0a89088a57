/*
 * Shows one banner ad in a header strip of the favorites layout. The banner is loaded once in
 * onCreate and never refreshed. TIP_ADS chooses the SDK. With 2, the default, the Yandex
 * BannerAdView is set up at sticky size and loaded. With 1, Google Mobile Ads is initialized and
 * its AdView is loaded. The lifecycle overrides only pass pause, resume and destroy to the Google
 * view.
 */
package com.elvetor.sit30.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.elvetor.sit30.Helper.SC;
import com.elvetor.sit30.R;
import com.elvetor.sit30.inet;
import com.elvetor.sit30.utils.Utils;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class FavActivityBase extends AppCompatActivity {

    private static final String TAG = "FavActivityBase";

    Context ctx;

    public static String SOMETHING_HAPPENED = "net.sit30.calories.newchat";

    AdView mAdView;

    Boolean mThisIsAdmin;
    /**
     * The chained assignment sets both mThisIsAdmin and mIsModerator to false when the instance is
     * created.
     */
    Boolean mIsModerator = mThisIsAdmin = false;

    public static final int REQUEST_WRITE_STORAGE = 101;

    /**
     * Divides the header width, or the screen width while the header reports 0, by the density and
     * rounds it to dp; for example, 720 px at density 2.0 gives 360 dp. onCreate always passes 0,
     * so this screen always gets the sticky size.
     */
    private BannerAdSize getAdSize(int Adsheight) {
        // Ad width follows the header container, or the screen width before it is laid out.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;

        int adHeight = Math.round(displayMetrics.heightPixels / density);
        int width = ((LinearLayout) findViewById(R.id.rLAdsHeader)).getWidth();
        if (width == 0) {
            width = displayMetrics.widthPixels;
        }

        int adWidth = Math.round(width / density);
        final int maxAdheight = adHeight / 2;

        BannerAdSize adSize = null;
        if (Adsheight == 0) {
            // The ad size and unit ID must be set before BannerAdView.loadAd is called.
            adSize = BannerAdSize.stickySize(this, adWidth);
        } else {
            adSize = BannerAdSize.inlineSize(this, adWidth, Adsheight);
        }

        return adSize;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_fav);

        ctx = this;

        // The Google view and the header start hidden, and only the branch matching TIP_ADS shows
        // them again.
        mAdView = (AdView)findViewById(R.id.adView);
        mAdView.setVisibility(View.GONE);
        // The header is kept as a local here; getAdSize looks it up again by its ID.
        LinearLayout rLAdsHeader = (LinearLayout)findViewById(R.id.rLAdsHeader);
        rLAdsHeader.setVisibility(View.GONE);

        //SDK google ads
        if (!Utils.getPay(ctx) && SC.getInstance().loadLong("TIP_ADS", 2L) == 1L) {
            // The Google SDK starts under the same test as the Google load below: Utils.getPay is
            // false and TIP_ADS is 1.
            MobileAds.initialize(ctx, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    inet.Logd(TAG, "SDK google ads initialized");
                }
            });
        }

        // Ads load only when Utils.getPay returns false and banner_chat, 1 by default, equals 1;
        // otherwise the header stays hidden.
        if (!Utils.getPay(ctx) && SC.getInstance().loadLong("banner_chat", 1L) == 1L)
        {
            //YANDEX ADS
            if (SC.getInstance().loadLong("TIP_ADS", 2L) == 2L)
            {
                rLAdsHeader.setVisibility(View.VISIBLE);
                BannerAdView mBannerAdView = (BannerAdView)findViewById(R.id.yandex_banner_ad_view);

                // Uses the chat banner unit ID resource, and the size is set before the loadAd
                // call below.
                mBannerAdView.setAdUnitId(getString(R.string.chat_banner_yandex));
                mBannerAdView.setAdSize(getAdSize(0));
                final AdRequest adRequest = new AdRequest.Builder().build();
                // The listener only logs the load results and ignores the other events.
                mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        inet.Logd(TAG, "mBannerAdView onAdLoaded---");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                        inet.Logd(TAG, "mBannerAdView onAdFailedToLoad = " + adRequestError.getDescription());
                    }

                    @Override
                    public void onImpression(@Nullable ImpressionData impressionData) {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onLeftApplication() {
                    }

                    @Override
                    public void onReturnedToApplication() {
                    }
                });
                mBannerAdView.loadAd(adRequest);
            }

            //GOOGLE ADS
            if (SC.getInstance().loadLong("TIP_ADS", 2L) == 1L)
            {
                // Visible Ads header
                rLAdsHeader.setVisibility(View.VISIBLE);
                // This class sets no unit ID or size on the Google AdView.
                mAdView.setVisibility(View.VISIBLE);

                // Requested only from onCreate, so the banner is not refreshed while the screen
                // stays open.
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        inet.Logd(TAG, "mAdView onAdFailedToLoad = " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
            }
        }
        else
        {
            rLAdsHeader.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // Pause, resume and destroy go only to the Google AdView, and the null checks guard the
        // field.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}

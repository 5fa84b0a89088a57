/*
 * Shows a banner ad in a header strip above the chat layout and reloads it at a fixed interval
 * while the screen is in the foreground. The stored setting TIP_ADS picks the SDK. With 2, the
 * default, the Yandex BannerAdView is configured once in onCreate. With 1, Google Mobile Ads is
 * initialized and its AdView is used. onResume starts a Timer whose task moves to the UI thread
 * and calls loadAdsBanner, and onPause and onDestroy stop it through stopTimerAds. The fields
 * timer and timer_cancel are used by both the UI thread and the Timer thread.
 */
package com.elvetor.sit30.base;

import android.content.Context;
import android.content.res.Configuration;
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

import java.util.Timer;
import java.util.TimerTask;

/**
 * Both banner views start hidden, and loadAdsBanner makes visible only the one that matches
 * TIP_ADS.
 */
public class ChatActivityBase extends AppCompatActivity {
    private static final String TAG = "ChatActivityBase";

    Context ctx;

    public static String SOMETHING_HAPPENED = "net.sit30.calories.newchat";

    AdView mAdView;
    BannerAdView mBannerAdView;

    /**
     * The container for both banners; onCreate hides it, and every loadAdsBanner call shows or
     * hides it again.
     */
    LinearLayout rLAdsHeader;

    /**
     * Converts the width from pixels to density-independent pixels and builds a Yandex banner size
     * from it; for example, 1080 px at density 2.75 gives round(392.7) = 393 dp. Adsheight is a
     * height in dp: 0 selects a sticky banner whose height the SDK chooses, and any other value
     * selects an inline banner capped at that height.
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
        setContentView(R.layout.activity_chat_new);
        ctx = this;

        mAdView = (AdView)findViewById(R.id.adView);
        mAdView.setVisibility(View.GONE);

        rLAdsHeader = (LinearLayout)findViewById(R.id.rLAdsHeader);
        rLAdsHeader.setVisibility(View.GONE);

        mBannerAdView = (BannerAdView) findViewById(R.id.yandex_banner_ad_view);
        mBannerAdView.setVisibility(View.GONE);
        // The unit ID and size are set only here, once per creation, before any loadAd; every
        // timer tick reuses them. The height comes from the stored banner_chat_hsize, which
        // defaults to 0.
        if (SC.getInstance().loadLong("TIP_ADS", 2L) == 2L) {
            mBannerAdView.setAdUnitId(getString(R.string.chat_banner_yandex));
            int adHeight = (int) SC.getInstance().loadLong("banner_chat_hsize", 0L);
            // In landscape the stored height is ignored, and the height of 0 makes getAdSize
            // choose the sticky size.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                adHeight = 0;
            }
            mBannerAdView.setAdSize(getAdSize(adHeight));
        }

        //SDK google ads
        if (!Utils.getPay(ctx) && SC.getInstance().loadLong("TIP_ADS", 2L) == 1L) {
            // The Google SDK starts only when Utils.getPay returns false and TIP_ADS is 1; the
            // completion callback only logs.
            MobileAds.initialize(ctx, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    inet.Logd(TAG, "SDK google ads initialized");
                }
            });
        }
    }

    /**
     * A new Timer is assigned on each startTimerAdsLoad, and stopTimerAds sets this to null; the
     * task on the Timer thread also reads it.
     */
    private Timer timer;
    /**
     * stopTimerAds sets this to true before cancelling, so a run already under way on the Timer
     * thread cancels its own task instead of posting another load.
     */
    private boolean timer_cancel = false;
    private static final String MY_TIMER_ADS = "MY_TIMER_ADS";

    /**
     * The delay of 0 makes the first load happen as soon as the screen resumes, and then one runs
     * every time_change_banner_ads seconds, 60 by default. The product is computed as a long, so
     * 60 becomes 60000 ms. Timer.schedule rejects a period of zero or less, so the stored interval
     * must be at least 1.
     */
    private void startTimerAdsLoad() {
        final int time_change_ads = (int) SC.getInstance().loadLong("time_change_banner_ads", 60L);
        timer_cancel = false;
        // создаем таймер и стартуем сразу, пауза time_change_ads секунд
        timer = new Timer(MY_TIMER_ADS);
        timer.schedule(new TimerTask() { // создаем задание

            @Override
            public void run() {
                // обрабатываем событие
                if (timer != null && !timer_cancel) {
                    inet.Logd(TAG, "Timer " + time_change_ads + " секунд прошла");
                    // The task runs on the Timer's background thread, so the view changes and the
                    // ad request are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {

                            loadAdsBanner();

                        }
                    });
                }
                else {
                    cancel();
                }


            }
        }, 0L, (long) time_change_ads * 1000L); // интервал запуска - time_change_ads секунд
    }

    /**
     * Each call sets the visibility from the current settings and requests a fresh ad, and this is
     * how the banner rotates. When Utils.getPay is true or banner_chat is not 1, the header is
     * hidden and nothing loads. Any exception is caught and logged, so a failing load only skips
     * that tick.
     */
    private void loadAdsBanner() {
        try {
            if (!Utils.getPay(ctx) && SC.getInstance().loadLong("banner_chat", 1L) == 1L)
            {
                //YANDEX ADS
                if (SC.getInstance().loadLong("TIP_ADS", 2L) == 2L)
                {
                    rLAdsHeader.setVisibility(View.VISIBLE);
                    mBannerAdView.setVisibility(View.VISIBLE);

                    final AdRequest adRequest = new AdRequest.Builder().build();
                    // The listener is set again on every tick and only logs the load results.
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
                    // This class sets no unit ID or size on the Google AdView, unlike the Yandex
                    // view.
                    mAdView.setVisibility(View.VISIBLE);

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
                            inet.Logd(TAG, "mAdView onAdLoaded ");
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }
                    });
                }
            }
            else {
                rLAdsHeader.setVisibility(View.GONE);
            }
        }
        catch (Exception er) {
            inet.Logd(TAG, "loadAdsBanner ERROR = " + er.getMessage());
        }
    }

    @Override
    protected void onPause() {
        // Pausing the Google view and stopping the timer here keeps refreshes from running while
        // the screen is not in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }

        stopTimerAds();

        super.onPause();
    }

    private void stopTimerAds()
    {
        // A second call, such as the one onDestroy makes after onPause, finds timer null and only
        // sets the flag.
        timer_cancel = true;
        // завершаем работу таймера
        if (timer != null) {
            inet.Logd(TAG, "stopTimerAds");
            timer.cancel();
            timer.purge();
            // Clearing the field lets a pending run see null and cancel itself, and onResume then
            // builds a new Timer.
            timer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }

        // Each resume restarts the rotation with an immediate load.
        startTimerAdsLoad();
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            // Releases the Google AdView before the activity goes away.
            mAdView.destroy();
        }

        super.onDestroy();

        stopTimerAds();
    }

}

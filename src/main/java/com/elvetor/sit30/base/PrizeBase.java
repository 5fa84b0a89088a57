/*
 * Base activity that shows a banner ad reloaded on a timer, using the layout that layout() returns
 * so a subclass can supply its own screen. The stored TIP_ADS setting picks the network: 2
 * configures and loads the Yandex BannerAdView, and 1 initializes the Google SDK and loads the
 * AdView. onResume starts a repeating Timer whose task posts loadAdsBanner to the UI thread, and
 * onPause stops it. The timer field and its cancel flag are the state these methods share. All
 * three ad views begin hidden, and only loadAdsBanner shows them.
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
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.Timer;
import java.util.TimerTask;

public class PrizeBase extends AppCompatActivity {
    private static final String TAG = "PrizeBase";
    AdView mAdView;
    Context ctx;
    BannerAdView mBannerAdView;
    LinearLayout rLAdsHeader;
    /**
     * Written by stopTimerAds and read on the timer thread, so a tick already under way when the
     * screen pauses exits without posting a load.
     */
    private boolean timer_cancel = false;
    private static final String MY_TIMER_ADS = "MY_TIMER_ADS";

    /**
     * Non-null only while a refresh cycle runs. stopTimerAds nulls it, so a later stop does
     * nothing beyond setting the flag.
     */
    private Timer timer;


    /**
     * Turns the pixel width into dp and chooses the Yandex size. A height of 0 gives stickySize,
     * and any other value gives inlineSize with that height. Example: width 0 before layout,
     * screen 720 px wide at density 1.5, so adWidth is 480. Then height 0 returns stickySize(480),
     * and 100 returns inlineSize(480, 100).
     */
    private BannerAdSize getAdSize( int banner_height) {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float heightPixels = outMetrics.heightPixels;
        float density = outMetrics.density;

        // In onCreate the container has just been hidden and not measured, so getWidth returns 0
        // and the screen width is used instead.
        int adWidthPixels = rLAdsHeader.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int ad_height = Math.round(heightPixels/density);
        int adWidth = Math.round(adWidthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        int maxAdWidth = ad_height / 2;
        if (banner_height==0) return BannerAdSize.stickySize(this, adWidth);
        return BannerAdSize.inlineSize(this, adWidth, banner_height);

    }

    /** The layout this base sets; StatisticBase gives its own. */
    protected int layout() {
        // onCreate passes this to setContentView. An overriding layout must still contain adView,
        // rLAdsHeader and yandex_banner_ad_view, because those lookups are used without null
        // checks.
        return R.layout.layout_prize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ctx = this;
        mAdView  = (AdView) findViewById(R.id.adView);
        // Every ad view starts hidden until loadAdsBanner decides to show one.
        mAdView.setVisibility(View.GONE);
        rLAdsHeader = findViewById(R.id.rLAdsHeader);
        rLAdsHeader.setVisibility(View.GONE);
        mBannerAdView  = (BannerAdView) findViewById(R.id.yandex_banner_ad_view);
        mBannerAdView.setVisibility(View.GONE);
        // With no stored TIP_ADS the default 2 applies, so the Yandex unit id and size are set
        // here once, before any request.
        if (SC.getInstance().loadLong("TIP_ADS",2)==2) {
            mBannerAdView.setAdUnitId(getString(R.string.banner_osnov_yandex));

            // The default height of 0, or landscape orientation, makes getAdSize return the sticky
            // size.
            int banner_height = (int)SC.getInstance().loadLong("banner_chat_hsize",0);
            if (getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE)
                banner_height=0;
            mBannerAdView.setAdSize(getAdSize(banner_height));

        }


        // Only a non-paying user with TIP_ADS 1 initializes the Google SDK; the empty branch takes
        // every other case.
        if (Utils.getPay(ctx) || SC.getInstance().loadLong("TIP_ADS",2)!=1) {
        } else {
            MobileAds.initialize(ctx, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    inet.Logd(TAG,"SDK google ads initialized");
                }
            });
        }
    }

    /**
     * Reads the period in seconds (default 60) and schedules a task that fires at once and then
     * every period; 60 seconds become 60000 ms. The stored value must be above 0, since
     * Timer.schedule rejects a period of 0 or less.
     */
    private void startTimerAdsLoad(){
        int time_change_ads = (int)SC.getInstance().loadLong("time_change_banner_ads",60);
        timer_cancel = false;
        // A new Timer thread is created on each resume; onPause has already ended the previous one
        // through stopTimerAds.
        timer = new Timer(MY_TIMER_ADS);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // This check runs on the Timer thread and catches a stop that happened after the
                // tick was queued.
                if (timer==null || timer_cancel) {
                    cancel();
                    return;
                }
                inet.Logd(TAG,"Timer "+time_change_ads+" секунд прошла");
                // Views and ad SDK calls are touched on the main thread, so the load is posted
                // there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadAdsBanner();
                    }
                });
            }
        };
        // Multiplying by 1000L keeps the millisecond period a long.
        timer.schedule(timerTask, 0, time_change_ads * 1000L);
    }

    /**
     * Runs on the UI thread at each timer tick. A paying user, or banner_chat other than 1, hides
     * the container and returns. Otherwise the view for the TIP_ADS network is shown and a new
     * request replaces its banner. Any other TIP_ADS value leaves the container unchanged.
     */
    private void loadAdsBanner(){
        try {
            if (Utils.getPay(ctx)==true || SC.getInstance().loadLong("banner_chat",1)!=1) {
                rLAdsHeader.setVisibility(View.GONE);
                return;
            }

            if (SC.getInstance().loadLong("TIP_ADS",2)==2) {
                rLAdsHeader.setVisibility(View.VISIBLE);
                mBannerAdView.setVisibility(View.VISIBLE);
                // !!Отправьте новый запрос на баннер
                com.yandex.mobile.ads.common.AdRequest adRequest = new com.yandex.mobile.ads.common.AdRequest.Builder().build();
                // The listener is replaced on every tick before the request; its callbacks only
                // log.
                mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
                    @Override public void onAdLoaded() {
                        inet.Logd(TAG,"mBannerAdView onAdLoaded---");
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                        inet.Logd(TAG,"mBannerAdView onAdFailedToLoad = " + adRequestError.getDescription());
                        // Ad failed to load with AdRequestError.
                        // Attempting to load a new ad from the onAdFailedToLoad() method is strongly discouraged.
                    }
                    @Override public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                    }
                    @Override public void onLeftApplication() {
                        // Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad.
                    }
                    @Override public void onReturnedToApplication() {
                        // Called when user returned to application after click.
                    }
                    @Override public void onImpression(
                            @Nullable ImpressionData impressionData) {
                    }
                });
                mBannerAdView.loadAd(adRequest);
            }
            if ( SC.getInstance().loadLong("TIP_ADS",2)==1) {
                rLAdsHeader.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
                // Each tick builds a new AdRequest, so the Google banner reloads once per period.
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
                        inet.Logd(TAG,"mAdView onAdFailedToLoad = " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        inet.Logd(TAG,"mAdView onAdLoaded ");
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the next tick still runs and tries again.
            inet.Logd(TAG,"loadAdsBanner ERROR = " + e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        // Pausing the AdView and stopping the timer before super.onPause ends banner loads for the
        // paused screen.
        if (mAdView != null) { mAdView.pause(); }
        stopTimerAds();
        super.onPause();
    }

    /**
     * Raises the flag so that a running tick stops, then cancels the Timer and purges its
     * cancelled tasks. Called from both onPause and onDestroy; the second call sees timer as null.
     */
    private void stopTimerAds() {
        timer_cancel = true;
        if (timer!= null) {
            inet.Logd(TAG,"stopTimerAds");
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) { mAdView.resume(); }
        // Each resume starts a fresh timer, which loads a banner immediately; stopTimerAds in
        // onPause ends it.
        startTimerAdsLoad();
    }


    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        // Destroys the Google AdView. Since onPause runs first, stopTimerAds here normally has no
        // timer left to cancel.
        if (mAdView != null) { mAdView.destroy(); }
        super.onDestroy();
        stopTimerAds();
    }



}

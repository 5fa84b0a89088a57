/*
 * Base activity that inflates plan_main and shows a banner ad that is reloaded on a timer. The
 * stored TIP_ADS setting picks the ad network: 2 uses the Yandex BannerAdView and 1 uses the
 * Google AdView. onCreate hides both views and their container, sizes the Yandex banner, and
 * initializes the Google SDK when it is needed. onResume starts a Timer whose task posts
 * loadAdsBanner to the UI thread, and that method shows the container and requests a fresh ad on
 * each tick. onPause cancels the Timer before the next resume creates another, and the timer, its
 * cancel flag and the view fields are the state these lifecycle methods share.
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

public class PlanBase extends AppCompatActivity {
    private static final String TAG = "PlanBase";
    AdView mAdView;
    Context ctx;
    BannerAdView mBannerAdView;
    LinearLayout rLAdsHeader;
    /**
     * Set by stopTimerAds and read on the timer thread, so a tick that is already running when the
     * screen pauses returns without posting a banner load.
     */
    private boolean timer_cancel = false;
    private static final String MY_TIMER_ADS = "MY_TIMER_ADS";

    /**
     * Non-null only between startTimerAdsLoad and stopTimerAds. stopTimerAds nulls it, so a
     * repeated stop only sets the flag again.
     */
    private Timer timer;


    /**
     * Converts the banner width from pixels to dp and picks the Yandex size type: a height of 0
     * gives a sticky banner sized by the SDK, and any other value gives an inline banner with that
     * height. Example: the container is not laid out (width 0) and the screen is 1080 px wide at
     * density 2.0, so adWidth is 540. Then banner_height 0 returns stickySize(540), and 90 returns
     * inlineSize(540, 90).
     */
    private BannerAdSize getAdSize( int banner_height) {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float heightPixels = outMetrics.heightPixels;
        float density = outMetrics.density;

        // This is called from onCreate, where the container was just set GONE and has not been
        // measured. So the width is 0 there, and the full screen width is used instead.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain adView, AdViewBanners and yandex_banner_ad_view, because each
        // lookup below is used without a null check.
        setContentView(R.layout.plan_main);
        ctx = this;
        mAdView  = (AdView) findViewById(R.id.adView);
        // All ad views start hidden; only loadAdsBanner makes the chosen one visible.
        mAdView.setVisibility(View.GONE);
        rLAdsHeader = findViewById(R.id.AdViewBanners);
        rLAdsHeader.setVisibility(View.GONE);
        mBannerAdView  = (BannerAdView) findViewById(R.id.yandex_banner_ad_view);
        mBannerAdView.setVisibility(View.GONE);
        // TIP_ADS defaults to 2, so with no stored value the Yandex banner is configured here. Its
        // unit id and size are set once, before any load request.
        if (SC.getInstance().loadLong("TIP_ADS",2)==2) {
            mBannerAdView.setAdUnitId(getString(R.string.banner_osnov_yandex));

            // A stored height of 0 (the default) and landscape orientation both lead to the sticky
            // size in getAdSize.
            int banner_height = (int)SC.getInstance().loadLong("banner_chat_hsize",0);
            if (getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE)
                banner_height=0;
            mBannerAdView.setAdSize(getAdSize(banner_height));
        }


        // The Google SDK is initialized only for a non-paying user with TIP_ADS equal to 1; the
        // empty branch covers every other case.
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
     * Reads the refresh period in seconds (default 60) and schedules a repeating task with no
     * initial delay. A banner is therefore requested at once on resume and then once per period;
     * 60 gives 60000 ms. The stored period must be positive, because Timer.schedule rejects a
     * period of 0 or less.
     */
    private void startTimerAdsLoad(){
        int time_change_ads = (int)SC.getInstance().loadLong("time_change_banner_ads",60);
        timer_cancel = false;
        timer = new Timer(MY_TIMER_ADS);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer thread, and stopTimerAds may have set the flag or
                // cleared the field after this tick was queued.
                if (timer==null || timer_cancel) {
                    cancel();
                    return;
                }
                inet.Logd(TAG,"Timer "+time_change_ads+" секунд прошла");
                // View changes and ad requests belong on the main thread, so the load is posted
                // there instead of running on the Timer thread.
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
     * Runs on the UI thread at each timer tick. A paying user, or a banner_chat value other than
     * 1, hides the container and stops here. Otherwise the view of the network chosen by TIP_ADS
     * is shown and gets a new request, which replaces the banner each period. TIP_ADS values other
     * than 1 and 2 leave the container as it was.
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
                // The listener is set again on every tick, just before the request; its callbacks
                // only log.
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
            if (SC.getInstance().loadLong("TIP_ADS",2)==1) {
                rLAdsHeader.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
                // A new AdRequest on each tick reloads the Google AdView. Its listener defers to
                // the default AdListener and logs load failures.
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
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });

            }
        } catch (Exception e) {
            // Any exception from the settings, views or SDK calls is only logged, so a failed tick
            // does not stop the next tick from trying again.
            inet.Logd(TAG,"loadAdsBanner ERROR = " + e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        // The Google view is paused and the timer stopped before super.onPause, so no further
        // banner loads are posted for the paused screen.
        if (mAdView != null) { mAdView.pause(); }
        stopTimerAds();
        super.onPause();
    }

    /**
     * Sets the flag first so that any tick in progress bails out, then cancels the Timer thread
     * and purges its cancelled tasks. It is called from onPause and again from onDestroy; the
     * second call finds timer null.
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
        // Paired with stopTimerAds in onPause. Each resume creates a fresh timer, and its first
        // tick loads a banner immediately.
        startTimerAdsLoad();
    }


    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        // Releases the Google AdView. onPause runs before onDestroy, so stopTimerAds here usually
        // finds timer already null.
        if (mAdView != null) { mAdView.destroy(); }
        super.onDestroy();
        stopTimerAds();
    }



}

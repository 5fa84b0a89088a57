/*
 * Loads a full-screen interstitial ad each time the menu screen resumes, and shows it when
 * ShowInterstitialAd is called. TIP_ADS picks the SDK. With 2, the default, a Yandex
 * InterstitialAdLoader created in onCreate stores its result in mInterstitialAd. With 1, Google's
 * InterstitialAd.load stores its result in mInterstitialAdGoogle. Loading requires Utils.getPay to
 * be false, banner_full_osnov to be 1 and Utils.isShow_banner to accept banner_name. Sound is
 * muted while an ad is on screen and unmuted when it closes or fails to show.
 */
package com.elvetor.sit30.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elvetor.sit30.App;
import com.elvetor.sit30.Helper.SC;
import com.elvetor.sit30.R;
import com.elvetor.sit30.inet;
import com.elvetor.sit30.utils.Utils;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class MenuActivityBase extends AppCompatActivity {
    private static final String TAG = "MenuActivityBase";
    Context ctx;

    /**
     * Null until a Google load succeeds, and null again after a failed load or a dismissal;
     * ShowInterstitialAd shows only while it is set.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAdGoogle;
    /**
     * The key passed to both Utils.isShow_banner and Utils.setDate_banner, which ties the Yandex
     * show check to the record made when an ad is shown.
     */
    String banner_name = "osnov_full";
    /**
     * Set by the loader's listener and cleared after a dismissal; a failed load leaves any earlier
     * ad in place.
     */
    private com.yandex.mobile.ads.interstitial.InterstitialAd mInterstitialAd = null;
    private InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setDecorFitsSystemWindows(true);
        }
        ctx = this;
        // Create an interstitial ad loader.
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        // The loader is created once per activity and reused for every load, and its results
        // arrive only through this listener.
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {

            @Override
            public void onAdLoaded(@NonNull com.yandex.mobile.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            // Failures are ignored, so ShowInterstitialAd finds no new ad to show.
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            }
        });

        //SDK google ads
        inet.Logd(TAG, "TIP_ADS=" + SC.getInstance().loadLong("TIP_ADS", 2L));
        // The Google SDK starts only when Utils.getPay is false and TIP_ADS is 1.
        if (!Utils.getPay(ctx) && SC.getInstance().loadLong("TIP_ADS", 2L) == 1L) {
            MobileAds.initialize(ctx, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    inet.Logd(TAG, "SDK google ads initialized");
                }
            });
        }
    }

    /**
     * Starts an asynchronous Yandex load for the full_osnov_yandex unit; the ad reaches
     * mInterstitialAd through the listener set in onCreate.
     */
    private void loadInterstitialAd() {
        if (mInterstitialAdLoader != null) {
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(
                    getString(R.string.full_osnov_yandex)).build();
            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Runs on every onResume. When Utils.getPay is false, Utils.isShow_banner accepts banner_name
     * and banner_full_osnov is 1, it requests one interstitial from the SDK that TIP_ADS selects;
     * any other TIP_ADS value loads nothing.
     */
    private void initAds() {
        inet.Logd(TAG, "initAds 1  ");
        if (!Utils.getPay(ctx) && Utils.isShow_banner(banner_name)
                && SC.getInstance().loadLong("banner_full_osnov", 1L) == 1L)
        {
            inet.Logd(TAG, "initAds 2  ");
            if (SC.getInstance().loadLong("TIP_ADS", 2L) == 2L)
            {
                loadInterstitialAd();
            }

            //GOOGLE ADS
            if (SC.getInstance().loadLong("TIP_ADS", 2L) == 1L)
            {
                inet.Logd(TAG, "initAds 2  ");
                AdRequest adRequest = new AdRequest.Builder().build();

                // On success the callback stores the ad and attaches a full-screen callback that
                // mutes on show and unmutes on dismissal or on a failure to show.
                InterstitialAd.load(ctx, getString(R.string.full_osnov_google), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                mInterstitialAdGoogle = interstitialAd;
                                inet.Logd(TAG, "onAdLoaded");
                                mInterstitialAdGoogle.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdClicked() {
                                        super.onAdClicked();
                                        inet.Logd(TAG, "mInterstitialAdGoogle onAdClicked ");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        inet.Logd(TAG, "mInterstitialAdGoogle onAdDismissedFullScreenContent ");

                                        Utils._unmuteSound(ctx);
                                        // A shown ad is used up; the next onResume loads another.
                                        mInterstitialAdGoogle = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        inet.Logd(TAG, "mInterstitialAdGoogle onAdFailedToShowFullScreenContent ");
                                        // Undoes the mute that ShowInterstitialAd applied just
                                        // before show, because the ad never appeared.
                                        Utils._unmuteSound(ctx);
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        super.onAdImpression();
                                        inet.Logd(TAG, "mInterstitialAdGoogle onAdImpression ");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                        inet.Logd(TAG, "mInterstitialAdGoogle onAdShowedFullScreenContent ");
                                        // ShowInterstitialAd has already muted before calling
                                        // show, so this repeats the mute once the ad is on screen.
                                        Utils._muteSound(ctx);
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                inet.Logd(TAG, adError.toString());
                                // With the field cleared, ShowInterstitialAd logs that no ad is
                                // ready instead of showing an earlier one.
                                mInterstitialAdGoogle = null;
                            }
                        });


            }
        }
    }

    /**
     * Public entry point for showing the interstitial. Each TIP_ADS branch checks Utils.getPay and
     * banner_full_osnov again, and only the Yandex branch also checks Utils.isShow_banner. Nothing
     * happens if no ad has loaded.
     */
    public void ShowInterstitialAd(){

        if (SC.getInstance().loadLong("TIP_ADS", 2L) == 2L) {
            if (!Utils.getPay(ctx) && Utils.isShow_banner(banner_name)
                    && SC.getInstance().loadLong("banner_full_osnov", 1L) == 1L) {
                showAdYandex();
            }
        }

        if (SC.getInstance().loadLong("TIP_ADS", 2L) == 1L) {
            if (!Utils.getPay(ctx)
                    && SC.getInstance().loadLong("banner_full_osnov", 1L) == 1L) {
                if (mInterstitialAdGoogle != null) {
                    // Muting first turns the sound off before the ad appears, and the callbacks
                    // set in initAds unmute it.
                    Utils._muteSound(ctx);
                    mInterstitialAdGoogle.show(this);
                } else {
                    inet.Logd("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        }
    }

    /**
     * Does nothing until the loader has delivered an ad. The event listener is attached just
     * before show, so it sees only this showing.
     */
    private void showAdYandex() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {
                    inet.Logd(TAG, "mInterstitialAd onAdShown ");
                    // Records the showing under banner_name, which Utils.isShow_banner reads in
                    // initAds and ShowInterstitialAd.
                    Utils.setDate_banner(banner_name);
                    Utils._muteSound(ctx);
                }

                // A show failure leaves mInterstitialAd set and the sound unchanged; this path
                // mutes only in onAdShown.
                @Override
                public void onAdFailedToShow(@NonNull com.yandex.mobile.ads.common.AdError adError) {
                    // Called when an InterstitialAd failed to show.
                }

                @Override
                public void onAdDismissed() {
                    // Called when ad is dismissed.
                    inet.Logd(TAG, "mInterstitialAd onAdDismissed ");
                    Utils._unmuteSound(ctx);
                    // Clean resources after Ad dismissed
                    if (mInterstitialAd != null) {
                        mInterstitialAd.setAdEventListener(null);
                        mInterstitialAd = null;
                    }

                    // Now you can preload the next interstitial ad.
                    loadInterstitialAd();
                }

                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {
                    // Called when an impression is recorded for an ad.
                }
            });
            mInterstitialAd.show(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume requests a new ad even if one is already loaded, and a newer Yandex result
        // replaces mInterstitialAd.
        initAds();
        App.getCuponPay();
    }

    @Override
    protected void onDestroy() {
        // The loader is always created in onCreate, so it is not null when its listener is
        // detached below.
        super.onDestroy();
        // Late load or show callbacks must not reach this screen once it is destroyed.
        mInterstitialAdLoader.setAdLoadListener(null);
        if (mInterstitialAd != null) mInterstitialAd.setAdEventListener(null);
    }
}

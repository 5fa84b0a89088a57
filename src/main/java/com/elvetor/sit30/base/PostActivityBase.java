/*
 * Base activity for the activity_post screen that preloads a full-screen interstitial ad and shows
 * it when ShowInterstitialAd is called. TIP_ADS selects the network: 2 uses the Yandex
 * InterstitialAdLoader created in onCreate, and 1 uses Google InterstitialAd.load. Each onResume
 * runs initAds, which requests an ad unless the user has paid or the banner_name or
 * banner_full_chat settings rule it out. The load callbacks store the result in mInterstitialAd or
 * mInterstitialAdGoogle. ShowInterstitialAd checks the settings again, shows the stored ad if one
 * is present, and the show callbacks mute sound while the ad is up and unmute it afterwards.
 */
package com.elvetor.sit30.base;

import android.content.Context;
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

public class PostActivityBase extends AppCompatActivity {
    private static final String TAG = "PostActivityBase";

    /**
     * This key is passed to Utils.isShow_banner and Utils.setDate_banner. The Yandex path is
     * skipped whenever isShow_banner returns false for it.
     */
    String banner_name = "chat_full";
    /**
     * Set by the Google load callback. It is null until an ad loads, after a load fails, and after
     * a shown ad is dismissed.
     */
    private InterstitialAd mInterstitialAdGoogle;
    /**
     * Set by the loader's onAdLoaded and cleared only when a shown ad is dismissed.
     */
    private com.yandex.mobile.ads.interstitial.InterstitialAd mInterstitialAd = null;
    /**
     * Created once in onCreate and reused for every Yandex request.
     */
    private InterstitialAdLoader mInterstitialAdLoader = null;
    Context ctx;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        ctx = this;

        // The loader is created regardless of payment or TIP_ADS; whether it is ever used is
        // decided in initAds.
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull com.yandex.mobile.ads.interstitial.InterstitialAd interstitialAd) {
                // Ad is loaded and ready to be displayed.
                mInterstitialAd = interstitialAd;
            }
            // A failure leaves mInterstitialAd unchanged, so an ad loaded earlier can still be
            // shown.
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // Ad failed to load with AdRequestError.
                // Attempting to load a new ad from the onAdFailedToLoad() method is strongly discouraged.
            }
        });

        // The Google SDK is initialized only for a non-paying user with TIP_ADS equal to 1; the
        // empty branch covers every other case.
        if (Utils.getPay(ctx) || SC.getInstance().loadLong("TIP_ADS",2)!= 1) {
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
     * Requests a Yandex interstitial for the full_chat_yandex unit. The result arrives later in
     * the listener set in onCreate. Nothing happens if the loader is null.
     */
    private void loadInterstitialAd() {
        if (mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getString(R.string.full_chat_yandex)).build();
            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Called on every resume, so each return to the screen starts a new load for the chosen
     * network, even if an ad is already stored. A newer result replaces the stored one when its
     * callback fires.
     */
    private void initAds() {
        //если указанный баннер уже показан, поэтому выйдем
        if (Utils.getPay(ctx)==true) return;
        if (!Utils.isShow_banner(banner_name)) return;
        // banner_full_chat defaults to 1, which allows the ad; any other stored value turns it
        // off.
        if (SC.getInstance().loadLong("banner_full_chat",1)!=1) return;

        if (SC.getInstance().loadLong("TIP_ADS",2)==2) {
            loadInterstitialAd();
        }
        if (SC.getInstance().loadLong("TIP_ADS",2)==1) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The load completes asynchronously. Until onAdLoaded runs, ShowInterstitialAd only
            // logs that the ad is not ready.
            InterstitialAd.load(ctx,getString(R.string.full_chat_google), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAdGoogle reference will be null until
                // an ad is loaded.
                            mInterstitialAdGoogle = interstitialAd;
                            inet.Logd(TAG, "onAdLoaded");
                            // The content callback is attached as soon as the ad arrives, so the
                            // mute, unmute and dismiss handling below is in place before any show.
                            mInterstitialAdGoogle.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                                    // Sound is unmuted because ShowInterstitialAd muted it before
                                    // calling show; the ad reference is kept.
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    inet.Logd(TAG, "mInterstitialAdGoogle onAdFailedToShowFullScreenContent ");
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
                                    // This repeats the mute done in ShowInterstitialAd just before
                                    // show.
                                    Utils._muteSound(ctx);
                                }
                            });
                        }
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            inet.Logd(TAG, loadAdError.toString());
                            // A failed load also drops any ad stored from an earlier load.
                            mInterstitialAdGoogle = null;
                        }
                    });
        }
    }


    /**
     * Public entry point for showing the preloaded ad. Each block acts in its else branch, that
     * is, only when every listed condition is false. The Yandex block needs TIP_ADS 2, an unpaid
     * user, isShow_banner true and banner_full_chat 1. The Google block needs TIP_ADS 1, an unpaid
     * user and banner_full_chat 1, with no isShow_banner check.
     */
    public void ShowInterstitialAd() {
        // показать yandex
        if (SC.getInstance().loadLong("TIP_ADS",2)!=2 ||
                Utils.getPay(ctx)==true || !Utils.isShow_banner(banner_name) ||
                SC.getInstance().loadLong("banner_full_chat",1)!=1) {
        } else {
            showAdYandex();
        }
        // показать google
        if (SC.getInstance().loadLong("TIP_ADS",2)!=1 ||
                Utils.getPay(ctx)==true || SC.getInstance().loadLong("banner_full_chat",1)!=1)
        { } else {
            if (mInterstitialAdGoogle != null) {
                // Muted before show; onAdDismissedFullScreenContent or
                // onAdFailedToShowFullScreenContent unmutes it.
                Utils._muteSound(ctx);
                mInterstitialAdGoogle.show(PostActivityBase.this);
            }  else {
                inet.Logd("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    /**
     * Shows the stored Yandex ad if one has loaded, and otherwise does nothing. The event listener
     * is attached before show, so the shown and dismissed callbacks handle sound and the next
     * load.
     */
    private void showAdYandex() {
        if (mInterstitialAd != null) {
            // !! Установите прослушиватель событий рекламы
            mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {
                    inet.Logd(TAG, "mInterstitialAd onAdShown ");
                    // Records the show under banner_name through Utils.setDate_banner, then mutes
                    // sound while the ad is on screen.
                    Utils.setDate_banner(banner_name);
                    Utils._muteSound(ctx);
                }
                @Override
                public void onAdDismissed() {
                    inet.Logd(TAG, "mInterstitialAd onAdDismissed ");
                    Utils._unmuteSound(ctx);
                    if (mInterstitialAd != null) {
                        // clear resources
                        mInterstitialAd.setAdEventListener(null);
                        mInterstitialAd = null;
                    }
                    // The field was just cleared, so a replacement is requested at once instead of
                    // waiting for the next resume.
                    loadInterstitialAd();
                }
                @Override
                public void onAdClicked() { }
                @Override
                public void onAdFailedToShow(@NonNull com.yandex.mobile.ads.common.AdError adError) {}
                @Override
                public void onAdImpression(
                        @Nullable ImpressionData impressionData) { }
            });
            // !!Отобразить реклама
            mInterstitialAd.show(PostActivityBase.this);

        }
    }





    @Override
    protected void onResume() {
        super.onResume();
        // Each resume calls initAds, which may start a new load.
        initAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Late load or show callbacks must not reach this screen once it is destroyed.
        mInterstitialAdLoader.setAdLoadListener(null);
        // mInterstitialAd is null when no Yandex ad is stored, hence the check; onCreate always
        // sets the loader.
        if (mInterstitialAd != null) mInterstitialAd.setAdEventListener(null);
    }
}

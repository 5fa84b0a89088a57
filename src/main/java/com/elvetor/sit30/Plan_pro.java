/*
 * Shows a paywall-style screen: one button opens the payment flow through Multy.OpenPayActivity,
 * and another shows a Yandex Mobile Ads rewarded ad. onCreate builds the loader and starts the
 * first load. onAdLoaded stores the ad in mRewardedAd, and showAd uses it up. While an ad is being
 * shown, a spinner replaces the ad button, and the load and ad callbacks swap them back once the
 * views exist. When the user earns the reward, a broadcast with tip 100 and the plan number dplan
 * is sent. onDestroy detaches the listeners and drops both the loader and the ad.
 */
package com.elvetor.sit30;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

public class Plan_pro extends Fragment {

    final static String TAG = "Plan_pro";
    int dplan;
    Context ctx;
    private RewardedAdLoader mRewardedAdLoader = null;
    private RewardedAd mRewardedAd = null;
    ProgressBar  progressBarAd;
    Button bAD;
    AdRequest adRequest;
    String date_open_plan;

    public static Plan_pro newInstance() {
        Plan_pro f = new Plan_pro();
        // A retained fragment keeps the same instance across configuration changes, so the loader,
        // any loaded ad and the onCreate load are not repeated on rotation.
        f.setRetainInstance(true);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ctx = getActivity();

        // With no arguments the plan defaults to 1 and the date to an empty string; with arguments
        // but no "dplan" key, getInt yields 0, not 1.
        dplan = getArguments() != null ? getArguments().getInt("dplan") : 1;
        date_open_plan = getArguments() != null ? getArguments().getString("date_open_plan", "") : "";

        super.onCreate(savedInstanceState);

        // ctx is read before super.onCreate; the fragment is already attached here, so getActivity
        // gives the host activity the loader works with.
        mRewardedAdLoader = new RewardedAdLoader(ctx);
        mRewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
                // A load can finish before onViewCreated has looked up the views; then only the ad
                // is stored, and onViewCreated sets the first state itself. Checking progressBarAd
                // also covers bAD, because both are assigned together.
                if (progressBarAd != null){
                    bAD.setVisibility(View.VISIBLE);
                    progressBarAd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                // mRewardedAd is left as it was; the button comes back so that a new tap can reach
                // showAd, which starts a fresh load when no ad is held.
                if (progressBarAd != null){
                    progressBarAd.setVisibility(View.GONE);
                    bAD.setVisibility(View.VISIBLE);
                }
            }
        });
        loadRewardedAd();
    }

    /**
     * The ad unit id comes from the string resource plan_rewards_yandex. Any exception, for
     * example from the resource lookup, is logged and this load is skipped.
     */
    private void loadRewardedAd() {

        try {
            if (mRewardedAdLoader != null) {
                final AdRequestConfiguration adRequestConfiguration =
                        new AdRequestConfiguration.Builder(getString(R.string.plan_rewards_yandex)).build();
                mRewardedAdLoader.loadAd(adRequestConfiguration);
            }
        } catch (Exception e) {
            inet.Logd(TAG, "loadRewardedAd ERROR = " + e.getMessage());
        }
    }

    /**
     * When no ad is held, this only starts a load, and the spinner set by the click stays until
     * onAdLoaded or onAdFailedToLoad restores the button.
     */
    private void showAd() {
        if (mRewardedAd != null) {
            mRewardedAd.setAdEventListener(new RewardedAdEventListener() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {
                    // The failed ad is discarded and a new one requested; the spinner stays until
                    // the new load reports back.
                    if (mRewardedAd != null) {
                        mRewardedAd.setAdEventListener(null);
                        mRewardedAd = null;
                    }
                    loadRewardedAd();
                }

                @Override
                public void onAdDismissed() {
                    // Each shown ad is used only once, so it is cleared and a replacement is
                    // loaded for the next tap.
                    if (mRewardedAd != null) {
                        mRewardedAd.setAdEventListener(null);
                        mRewardedAd = null;
                    }

                    if (progressBarAd != null){
                        bAD.setVisibility(View.VISIBLE);
                        progressBarAd.setVisibility(View.GONE);
                    }

                    loadRewardedAd();
                }

                @Override
                public void onRewarded(@NonNull Reward reward) {

                    if (progressBarAd != null){
                        bAD.setVisibility(View.VISIBLE);
                        progressBarAd.setVisibility(View.GONE);
                    }

                    // The broadcast goes out only while the ad reference is still held; once
                    // onAdDismissed or onAdFailedToShow has cleared it, only a log line is
                    // written.
                    if (mRewardedAd != null) {
                        Activity activity = (Activity) ctx;
                        // Handle the reward.
                        Log.d(TAG, "The user earned the reward.");
                        Intent intent = new Intent(Plan.SOMETHING_HAPPENED);
                        intent.putExtra("tip", 100);
                        intent.putExtra("dplan", dplan);
                        ctx.sendBroadcast(intent);
                    } else {
                        Log.d(TAG, "The rewarded ad wasn't ready yet.");
                    }
                    Log.d(TAG, "Ad was loaded.");
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {
                }
            });
            // show needs the host activity, so it is skipped while the fragment is detached.
            if (getActivity() != null) {
                mRewardedAd.show(getActivity());
            }
        } else {
            loadRewardedAd();
        }
    }

    private void destroyRewardedAd() {
        if (mRewardedAd != null) {
            mRewardedAd.setAdEventListener(null);
            mRewardedAd = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listeners are removed before the references are dropped, so a late load callback
        // cannot reach this destroyed fragment.
        if (mRewardedAdLoader != null) {
            mRewardedAdLoader.setAdLoadListener(null);
            mRewardedAdLoader = null;
        }
        destroyRewardedAd();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.activity_plan_pro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button bPro = view.findViewById(R.id.bPro);
        progressBarAd = view.findViewById(R.id.progressBarAd);
        bAD = view.findViewById(R.id.bAD);
        // The button starts out visible whether or not an ad has loaded; a tap with none held just
        // starts a load.
        bAD.setVisibility(View.VISIBLE);
        progressBarAd.setVisibility(View.GONE);

        ((TextView)view.findViewById(R.id.textView19)).setText(getString(R.string.pro_pro_title_text, date_open_plan));

        bPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Multy.OpenPayActivity();
            }
        });

        bAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner replaces the button before showing, so taps cannot repeat during
                // display; the ad callbacks restore the button, or with no ad held, the callbacks
                // of the new load.
                progressBarAd.setVisibility(View.VISIBLE);
                bAD.setVisibility(View.GONE);
                showAd();
            }
        });
    }

}

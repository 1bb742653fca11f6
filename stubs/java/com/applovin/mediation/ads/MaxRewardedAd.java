// Stand-in for the AppLovin MAX rewarded ad (com.applovin.mediation.ads): loads fail ("No fill")
// unless AppLovinSdk.testFill is set; showAd() on a ready ad records the showing and rewards.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** A fresh ad object on every call, so no state survives from an earlier screen or test. */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        // The real SDK hands back one shared instance per ad unit id, but this stub builds a new
        // object on every call.
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.answerLoad("rewarded", adUnitId, () -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new MaxAd(adUnitId));
        }, () -> {
            ready = false;
            if (listener != null) listener.onAdLoadFailed(adUnitId, MaxError.noFill());
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows, rewards and hides at once when ready; otherwise reports a display failure. */
    public void showAd() {
        MaxAd ad = new MaxAd(adUnitId);
        if (!ready) {
            if (listener != null) listener.onAdDisplayFailed(ad, new MaxError(-1, "Ad not ready"));
            return;
        }
        ready = false;
        AppLovinSdk.recordShown("rewarded", adUnitId);
        if (listener != null) {
            listener.onAdDisplayed(ad);
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, new MaxReward("reward", 1));
            listener.onAdHidden(ad);
        }
    }
}

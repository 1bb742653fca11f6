// Stand-in for the AppLovin MAX interstitial (com.applovin.mediation.ads): loads fail ("No fill")
// unless AppLovinSdk.testFill is set; showAd() on a ready ad records the showing.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        AppLovinSdk.answerLoad("interstitial", adUnitId, () -> ready = true, () -> ready = false);
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows and hides at once when ready; otherwise does nothing. */
    public void showAd() {
        if (!ready) return;
        ready = false;
        AppLovinSdk.recordShown("interstitial", adUnitId);
    }
}

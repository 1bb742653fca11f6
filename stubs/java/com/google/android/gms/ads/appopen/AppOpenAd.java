// Stand-in for the AdMob SDK's AppOpenAd (com.google.android.gms.ads.appopen): loads fail
// ("No fill") unless MobileAds.testFill is set; show() records the showing.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd {
    private final String adUnitId;
    private boolean shown;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback callback) {
        MobileAds.answerLoad("appopen", adUnitId,
                () -> callback.onAdLoaded(new AppOpenAd(adUnitId)),
                () -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** Shows and dismisses at once; an ad object shows only once. */
    public void show(Activity activity) {
        // This calls no full-screen callbacks, while the real AppOpenAd reports through them.
        if (shown) return;
        shown = true;
        MobileAds.recordShown("appopen", adUnitId);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {}

        public void onAdFailedToLoad(LoadAdError loadAdError) {}
    }
}

// Stand-in for the AdMob SDK's RewardedAd (com.google.android.gms.ads.rewarded): loads fail
// ("No fill") unless MobileAds.testFill is set; show() records the showing and grants the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback callback) {
        MobileAds.answerLoad("rewarded", adUnitId,
                () -> callback.onAdLoaded(new RewardedAd(adUnitId)),
                () -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** Shows and finishes at once, granting the reward; an ad object shows only once. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) return;
        shown = true;
        MobileAds.recordShown("rewarded", adUnitId);
        // The reward comes at once, while the real ad rewards only after its video plays.
        if (listener != null) listener.onUserEarnedReward(new RewardItem(1, "reward"));
    }
}

// Stand-in for the AdMob SDK's RewardedAdLoadCallback (com.google.android.gms.ads.rewarded):
// RewardedAd.load calls one of these on the main looper.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}

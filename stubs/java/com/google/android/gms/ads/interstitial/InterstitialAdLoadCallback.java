// Stand-in for the AdMob SDK's InterstitialAdLoadCallback (com.google.android.gms.ads.interstitial):
// InterstitialAd.load calls one of these on the main looper.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}

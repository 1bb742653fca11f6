// Stand-in for the AdMob SDK's banner AdListener (com.google.android.gms.ads): AdView.loadAd calls
// one of these on the main looper.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}

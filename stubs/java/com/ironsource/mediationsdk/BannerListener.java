// Stand-in for the IronSource banner listener (com.ironsource.mediationsdk): IronSource.loadBanner
// calls one of these on the main looper.
package com.ironsource.mediationsdk;

public interface BannerListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(IronSourceError error);
}

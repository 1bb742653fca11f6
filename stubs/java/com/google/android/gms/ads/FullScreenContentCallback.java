// Stand-in for the AdMob SDK's FullScreenContentCallback (com.google.android.gms.ads): the
// stand-in full-screen ads call it from show(), which shows and dismisses at once.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}

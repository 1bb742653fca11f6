// Stand-in for the AdMob SDK's initialisation listener (com.google.android.gms.ads.initialization):
// MobileAds.initialize calls it once, on the main looper.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

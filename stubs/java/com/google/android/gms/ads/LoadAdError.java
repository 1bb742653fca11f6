// Stand-in for the AdMob SDK's LoadAdError (com.google.android.gms.ads): what every stand-in load
// reports when MobileAds.testFill is off (code 3, "No fill").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill");
    }
}

// Stand-in for the AdMob SDK's AdRequest (com.google.android.gms.ads): carries nothing; the
// stand-in ads never fill unless MobileAds.testFill is set.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

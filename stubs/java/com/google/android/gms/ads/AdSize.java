// Stand-in for the AdMob SDK's AdSize (com.google.android.gms.ads): only the standard banner size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {}
}

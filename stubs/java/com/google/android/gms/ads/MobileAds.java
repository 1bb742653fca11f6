// Stand-in for the AdMob SDK (com.google.android.gms.ads): initialisation always completes, and no ad
// ever fills unless a test sets MobileAds.testFill = true; shown ads are counted in MobileAds.shownCount.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MobileAds {

    /** Test switch: when true, every AdMob load made afterwards succeeds. */
    public static boolean testFill = false;
    /** How many AdMob ads (banner, interstitial, rewarded, app open) were shown. */
    public static int shownCount = 0;
    /** What was shown last, as "format:adUnitId" (e.g. "interstitial:ca-app-pub-..."), or null. */
    public static String lastShown = null;
    /** Every load request, in order, as "format:adUnitId". */
    public static final List<String> loadRequests = new ArrayList<>();

    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        post(() -> listener.onInitializationComplete(
                new InitializationStatus(Collections.emptyMap())));
    }

    /** Puts the switch and the records back to their start values. */
    public static void resetForTest() {
        testFill = false;
        shownCount = 0;
        lastShown = null;
        loadRequests.clear();
    }

    /**
     * Stand-in plumbing for the ad classes: records the request, then on the main looper runs
     * onLoaded when testFill was set at the time of the call, else onFailed.
     */
    public static void answerLoad(String format, String adUnitId, Runnable onLoaded, Runnable onFailed) {
        loadRequests.add(format + ":" + adUnitId);
        boolean fill = testFill;
        post(fill ? onLoaded : onFailed);
    }

    /** Stand-in plumbing: records that an ad was shown. */
    public static void recordShown(String format, String adUnitId) {
        shownCount++;
        lastShown = format + ":" + adUnitId;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

// Stand-in for the IronSource SDK (com.ironsource.mediationsdk): init does nothing, and no ad ever
// fills unless a test sets IronSource.testFill = true; shown ads are counted in IronSource.shownCount.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class IronSource {

    /** Test switch: when true, every IronSource load made afterwards succeeds. */
    public static boolean testFill = false;
    /** How many IronSource ads (banner, interstitial) were shown. */
    public static int shownCount = 0;
    /** What was shown last, as "format:placement", or null. */
    public static String lastShown = null;
    /** Every load request, in order, as "format:placement" ("interstitial:" has no placement). */
    public static final List<String> loadRequests = new ArrayList<>();

    private static boolean interstitialReady = false;

    private IronSource() {}

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }

    /**
     * Does nothing in this stub, unlike IronSource, which starts the SDK for the given ad units.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    /** No listener is registered by the app, so only the ready state changes. */
    public static void loadInterstitial() {
        answerLoad("interstitial", "", () -> interstitialReady = true, () -> interstitialReady = false);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Never capped in this stub, unlike IronSource, which applies the placement's capping.
     */
    public static boolean isInterstitialPlacementCapped(String placementName) {
        return false;
    }

    /** Shows and closes at once when an interstitial is ready; otherwise does nothing. */
    public static void showInterstitial(String placementName) {
        if (!interstitialReady) return;
        interstitialReady = false;
        recordShown("interstitial", placementName);
    }

    public static IronSourceBannerLayout createBanner(Activity activity) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        answerLoad("banner", placementName, () -> {
            recordShown("banner", placementName);
            BannerListener listener = banner.getBannerListener();
            if (listener != null) listener.onBannerAdLoaded();
        }, () -> {
            BannerListener listener = banner.getBannerListener();
            if (listener != null) listener.onBannerAdLoadFailed(IronSourceError.noFill());
        });
    }

    /** Puts the switch and the records back to their start values. */
    public static void resetForTest() {
        testFill = false;
        shownCount = 0;
        lastShown = null;
        loadRequests.clear();
        interstitialReady = false;
    }

    private static void answerLoad(String format, String placement, Runnable onLoaded, Runnable onFailed) {
        loadRequests.add(format + ":" + placement);
        boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(fill ? onLoaded : onFailed);
    }

    private static void recordShown(String format, String placement) {
        shownCount++;
        lastShown = format + ":" + placement;
    }
}

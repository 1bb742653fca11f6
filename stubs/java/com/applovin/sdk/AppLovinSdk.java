// Stand-in for the AppLovin MAX SDK (com.applovin.sdk): initialisation always completes, and no ad
// ever fills unless a test sets AppLovinSdk.testFill = true; shown ads are counted in AppLovinSdk.shownCount.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AppLovinSdk {

    /** Test switch: when true, every MAX load made afterwards succeeds. */
    public static boolean testFill = false;
    /** How many MAX ads (banner, interstitial, rewarded) were shown. */
    public static int shownCount = 0;
    /** What was shown last, as "format:adUnitId", or null. */
    public static String lastShown = null;
    /** Every load request, in order, as "format:adUnitId". */
    public static final List<String> loadRequests = new ArrayList<>();

    private static AppLovinSdk instance;

    private String mediationProvider;

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // With a null listener this stub does nothing at all, while the real SDK still
        // initialises.
        if (listener == null) return;
        post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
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

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}

/*
 * Holds the Hilt application object, which tracks the most recently started activity and owns one
 * app open ad manager. onCreate registers the object for activity lifecycle callbacks, starts the
 * Mobile Ads SDK and creates the manager. After that, callers go through
 * showAdIfAvailable(activity), which either shows a cached ad or starts a load that shows the ad
 * on whatever activity started last. The state shared across these calls is currentActivity
 * together with the manager's cached ad and in-flight flag.
 */
package com.priterix.iniaplikasiskinya

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.priterix.iniaplikasiskinya.util.Constant

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class SkinTools : Hilt_SkinTools(), Application.ActivityLifecycleCallbacks {
    /**
     * Set on each onActivityStarted and never cleared in this class, so it keeps the last started
     * activity even after that activity stops or is destroyed.
     */
    var currentActivity: Activity? = null
    /**
     * Assigned in onCreate, so showAdIfAvailable must not run before the application is created.
     */
    private lateinit var appOpenAdManager: AppOpenAdManager
    override fun onCreate() {
        super.onCreate()
        // Registered first so onActivityStarted can fill currentActivity for every activity that
        // starts afterwards.
        registerActivityLifecycleCallbacks(this)
        MobileAds.initialize(this) {}
        appOpenAdManager = AppOpenAdManager()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}


    /** Inner class that loads and shows app open ads. */
    private inner class AppOpenAdManager {
        /**
         * Holds a loaded ad that has not been shown yet; it is set back to null after each show,
         * so an ad is shown at most once.
         */
        private var appOpenAd: AppOpenAd? = null
        /**
         * Set before a request and reset in both load callbacks, so only one load is in flight at
         * a time.
         */
        private var isLoadingAd = false

        fun loadAd(context: Context) {
            // For example, two quick calls send one request, because the second sees isLoadingAd
            // still true and returns.
            if (isLoadingAd || isAdAvailable()) {
                return
            }
            isLoadingAd = true
            val request = AdRequest.Builder().build()
            AppOpenAd.load(context, Constant.MAIN_ADS_OPEN, request, 1,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    // The ad is shown as soon as it loads, on the most recently started activity,
                    // not necessarily the one passed to loadAd; a shown ad is let go, so the next
                    // call loads a fresh one.
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        isLoadingAd = false
                        val activity = currentActivity
                        if (activity != null) {
                            ad.show(activity)
                            appOpenAd = null
                        }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        isLoadingAd = false
                    }
                })
        }

        private fun isAdAvailable(): Boolean {
            return appOpenAd != null
        }

        /**
         * With no cached ad this only starts a load, and the ad then appears from onAdLoaded
         * rather than on this activity call.
         */
        fun showAdIfAvailable(activity: Activity) {
            if (!isAdAvailable()) {
                loadAd(activity)
                return
            }
            appOpenAd?.show(activity)
            appOpenAd = null

        }

    }

    /**
     * Public entry point that hands the activity to the private manager.
     */
    fun showAdIfAvailable(activity: Activity) {
        appOpenAdManager.showAdIfAvailable(activity)
    }
}

/*
 * Loads and shows full-screen interstitial ads from one primary network (AdMob, AppLovin MAX or
 * IronSource), with an optional backup network picked by the strings "ADMOB", "APPLOVIN-M" or
 * "IRON". Each Load method starts the primary load, then the backup load. Each Show method
 * increments a shared counter until it reaches the interval. It then shows the primary ad if one
 * is ready, otherwise the backup ad, reloads both through its Load method and resets the counter.
 * A Load call with the same backup choice must come before the matching Show call, because the MAX
 * ad field is lateinit and is assigned only in the Load methods.
 */
package com.priterix.iniaplikasiskinya.data.ads

import android.annotation.SuppressLint
import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource

/**
 * The singleton keeps a MaxInterstitialAd built from an Activity, which the static-field-leak lint
 * check would otherwise flag.
 */
@SuppressLint("StaticFieldLeak")
object CustomInterstitital {
    private val TAG = "EZAds"
    /**
     * One counter is shared by all three Show methods, so mixing them advances the same count.
     */
    private var counter = 0
    /**
     * This field is replaced on every MAX load, so it always refers to the most recently requested
     * MAX ad.
     */
    private lateinit var interstitialAd: MaxInterstitialAd
    /**
     * This flag is written and read only inside ShowIntertitialIron, and is true when IronSource
     * has no interstitial ready.
     */
    private var ironinter = false
    /**
     * This is set asynchronously by the load callback and stays null until a load succeeds. It is
     * cleared when the ad is dismissed or fails to show, or once shown as a backup, so a used ad is
     * never shown twice.
     */
    internal var mInterstitialAd: InterstitialAd? = null

    fun LoadIntertitialAdmob(
            activity: Activity,
            selectAdsBackup: String,
            idIntertitial: String,
            idIntertitialBackup: String
    ) {

        val adRequest = AdRequest.Builder().build()
        // The load is asynchronous, so a Show call made right after this may still find
        // mInterstitialAd null and fall through to the backup.
        InterstitialAd.load (activity,idIntertitial, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                // The field is cleared on failure so the Show methods take the backup branch
                // instead of keeping an earlier ad.
                mInterstitialAd = null

            }
        })

        // The backup is matched by exact string. Any other value, including "ADMOB" (the same
        // network as the primary), loads no backup.
        if (selectAdsBackup == "APPLOVIN-M") {
            interstitialAd = MaxInterstitialAd(idIntertitialBackup, activity)
            interstitialAd.loadAd()
        } else if (selectAdsBackup == "IRON") {
            IronSource.isInterstitialPlacementCapped(idIntertitialBackup)
            // IronSource's loadInterstitial takes no placement; the placement id is supplied later
            // to showInterstitial.
            IronSource.loadInterstitial()
        }
    }

    fun LoadIntertitialApplovinMax(
            activity: Activity,
            selectAdsBackup: String,
            idIntertitial: String,
            idIntertitialBackup: String
    ) {

        // A new MaxInterstitialAd is created on each call, so any earlier instance stops being
        // referenced here.
        interstitialAd = MaxInterstitialAd(idIntertitial, activity )
        interstitialAd.loadAd()
        if (selectAdsBackup == "IRON") {
            IronSource.isInterstitialPlacementCapped(idIntertitialBackup)
            IronSource.loadInterstitial()
        }

        if (selectAdsBackup == "ADMOB"){
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load (activity, idIntertitialBackup, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    mInterstitialAd = null

                }
            })
        }
    }

    fun LoadIntertitialIron(
            activity: Activity,
            selectAdsBackup: String,
            idIntertitial: String,
            idIntertitialBackup: String
    ) {

        IronSource.isInterstitialPlacementCapped(idIntertitial)
        IronSource.loadInterstitial()

        if (selectAdsBackup == "APPLOVIN-M"){
            interstitialAd = MaxInterstitialAd(idIntertitialBackup, activity)
            interstitialAd.loadAd()
        }else if (selectAdsBackup == "ADMOB"){
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load (activity, idIntertitialBackup, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    mInterstitialAd = null

                }
            })
        }
    }

    fun ShowIntertitialAdmob(
            activity: Activity,
            selectAdsBackup: String,
            idIntertitial: String,
            idIntertitialBackup: String,
            interval: Int
    ) {
        // With interval 2, calls one and two only raise the counter to 1 and 2, and the third call
        // shows an ad and resets it. An interval of 0 shows on every call.
        if (counter >= interval) {
            if (mInterstitialAd != null) {
                // The ad is captured because the reload below may assign a new ad before this one
                // is dismissed. The callbacks clear the field only if it still holds this same ad.
                val shownAd = mInterstitialAd
                // The callback is attached before show so that dismissal and show-failure events
                // reach it.
                mInterstitialAd!!.fullScreenContentCallback = object: FullScreenContentCallback() {
                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.

                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed; an ad reloaded meanwhile is kept.

                        if (mInterstitialAd === shownAd) mInterstitialAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.

                        if (mInterstitialAd === shownAd) mInterstitialAd = null
                    }

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.

                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.

                    }
                }
                mInterstitialAd!!.show(activity)

            } else if (selectAdsBackup == "APPLOVIN-M") {
                // When the MAX ad is not ready, only a reload is started and nothing is shown this
                // round, yet the counter is still reset below.
                if (interstitialAd.isReady) {
                    interstitialAd.showAd()
                    interstitialAd.loadAd()
                } else {
                    interstitialAd.loadAd()
                }
            } else if (selectAdsBackup == "IRON") {
                IronSource.showInterstitial(idIntertitialBackup)
            }
            // A reload runs after every branch, even when no ad was shown.
            LoadIntertitialAdmob(activity, selectAdsBackup, idIntertitial, idIntertitialBackup)
            counter = 0
        } else {
            counter++
        }
    }

    fun ShowIntertitialApplovinMax(
            activity: Activity,
            selectAdsBackup: String,
            idIntertitial: String,
            idIntertitialBackup: String,
            interval: Int
    ) {

        if (counter >= interval) {
            // The primary MAX ad is checked first; the backup is used only when it is not ready.
            if (interstitialAd.isReady)

            {
                interstitialAd.showAd()
                LoadIntertitialApplovinMax(activity,selectAdsBackup,idIntertitial,idIntertitialBackup)
            } else {
                if (selectAdsBackup == "IRON") {
                    IronSource.showInterstitial(idIntertitialBackup)
                }else if(selectAdsBackup == "ADMOB"){
                    // The AdMob backup is shown only if one has loaded. The field is then cleared
                    // so the same ad is not shown again.
                    mInterstitialAd?.show(activity)
                    mInterstitialAd = null
                }
                // The MAX ad is reloaded so the primary can be ready at the next interval.
                interstitialAd.loadAd()

            }
            LoadIntertitialApplovinMax(activity,selectAdsBackup,idIntertitial,idIntertitialBackup)
            counter = 0

        } else {
            counter++
        }
    }

    fun ShowIntertitialIron(
            activity: Activity,
            selectAdsBackup: String,
            idIntertitial: String,
            idIntertitialBackup: String,
            interval: Int
    ) {
        if (counter >= interval) {
            // IronSource readiness decides the branch: when no IronSource ad is ready, the
            // configured backup is tried instead.
            ironinter = !IronSource.isInterstitialReady()
            if (ironinter) {
                if (selectAdsBackup == "APPLOVIN-M") {
                    // If the MAX backup is not ready, nothing is shown, and the Load call below
                    // replaces it with a new instance.
                    if (interstitialAd.isReady) {
                        interstitialAd.showAd()
                    }
                } else if (selectAdsBackup == "ADMOB"){
                    mInterstitialAd?.show(activity)
                    mInterstitialAd = null
                }
            } else {
                IronSource.showInterstitial(idIntertitial)
            }

            // Both the IronSource primary and the backup are reloaded whether or not an ad was
            // shown.
            LoadIntertitialIron(activity, selectAdsBackup, idIntertitial, idIntertitialBackup)
            counter = 0
        } else {
            counter++
        }
    }
}

/*
 * Sends each ad request to the helper for the main network named by Constant.SELECT_MAIN_ADS,
 * passing along the backup network name and the matching main and backup unit IDs or SDK keys.
 * Each method reads Constant when it is called, so reassigning the selector changes which helper
 * family later calls reach. A selector that matches none of the three strings makes every
 * branching method return without doing anything. Only the AdMob initialization is wrapped in a
 * try/catch; exceptions from the other helper calls reach the caller.
 */
package com.priterix.iniaplikasiskinya.util

import android.app.Activity
import android.widget.RelativeLayout

import com.priterix.iniaplikasiskinya.data.ads.CustomBanner
import com.priterix.iniaplikasiskinya.data.ads.CustomGDPR
import com.priterix.iniaplikasiskinya.data.ads.CustomInitialize
import com.priterix.iniaplikasiskinya.data.ads.CustomInterstitital

object SettingIklan {

    /**
     * Unlike the other methods, this does not branch on the selector: it passes the selector and
     * the child-directed flag straight to the GDPR helper.
     */
    fun loadGDPR(activity: Activity) {
        CustomGDPR.loadGdpr(activity, Constant.SELECT_MAIN_ADS, Constant.CHILD_DIRECT_GDPR)
    }

    /**
     * The main SDK key is sent only for IRON; the ADMOB and APPLOVIN-M helpers get just the backup
     * network name and its key.
     */
    fun checkInitializeAds(activity: Activity) {
        when (Constant.SELECT_MAIN_ADS) {
            "ADMOB" -> {
                try {
                    CustomInitialize.SelectAdsAdmob(
                        activity,
                        Constant.SELECT_BACKUP_ADS,
                        Constant.INITIALIZE_SDK_BACKUP_ADS
                    )
                } catch (e: Exception) {
                    // A failure here is printed and swallowed, so checkInitializeAds still returns
                    // normally.
                    e.printStackTrace()
                }
            }

            "IRON" -> CustomInitialize.SelectAdsIron(
                activity,
                Constant.SELECT_BACKUP_ADS,
                Constant.INITIALIZE_MAIN_SDK,
                Constant.INITIALIZE_SDK_BACKUP_ADS
            )

            "APPLOVIN-M" -> CustomInitialize.SelectAdsApplovinMax(
                activity,
                Constant.SELECT_BACKUP_ADS,
                Constant.INITIALIZE_SDK_BACKUP_ADS
            )
        }
    }

    /**
     * Uses the same three-way match as showInterstitialAds, so load and show calls made under one
     * selector go to the same helper family.
     */
    fun loadInterstitialAds(activity: Activity) {
        when (Constant.SELECT_MAIN_ADS) {
            "ADMOB" -> CustomInterstitital.LoadIntertitialAdmob(
                activity,
                Constant.SELECT_BACKUP_ADS,
                Constant.MAIN_ADS_INTERTITIAL,
                Constant.BACKUP_ADS_INTERTITIAL
            )

            "IRON" -> CustomInterstitital.LoadIntertitialIron(
                activity,
                Constant.SELECT_BACKUP_ADS,
                Constant.MAIN_ADS_INTERTITIAL,
                Constant.BACKUP_ADS_INTERTITIAL
            )

            "APPLOVIN-M" -> CustomInterstitital.LoadIntertitialApplovinMax(
                activity,
                Constant.SELECT_BACKUP_ADS,
                Constant.MAIN_ADS_INTERTITIAL,
                Constant.BACKUP_ADS_INTERTITIAL
            )
        }
    }

    /**
     * interval is forwarded untouched: the CustomInterstitital helpers show an ad once that many
     * calls have passed since the last one.
     */
    fun showInterstitialAds(activity: Activity, interval: Int) {
        // The match is an exact, case-sensitive string comparison, so "admob" would fall through
        // every branch.
        when (Constant.SELECT_MAIN_ADS) {
            "ADMOB" -> CustomInterstitital.ShowIntertitialAdmob(
                activity,
                Constant.SELECT_BACKUP_ADS,
                Constant.MAIN_ADS_INTERTITIAL,
                Constant.BACKUP_ADS_INTERTITIAL,
                interval
            )

            "IRON" -> CustomInterstitital.ShowIntertitialIron(
                activity,
                Constant.SELECT_BACKUP_ADS,
                Constant.MAIN_ADS_INTERTITIAL,
                Constant.BACKUP_ADS_INTERTITIAL,
                interval
            )

            "APPLOVIN-M" -> CustomInterstitital.ShowIntertitialApplovinMax(
                activity,
                Constant.SELECT_BACKUP_ADS,
                Constant.MAIN_ADS_INTERTITIAL,
                Constant.BACKUP_ADS_INTERTITIAL,
                interval
            )
        }
    }

    /**
     * Only the banner unit IDs are passed. layAds is the container handed to the helper.
     */
    fun showBannerAds(activity: Activity, layAds: RelativeLayout) {
        // With the defaults (main "ADMOB", backup "APPLOVIN-M"), this calls SmallBannerAdmob with
        // "APPLOVIN-M" as the backup name and both banner IDs.
        when (Constant.SELECT_MAIN_ADS) {
            "ADMOB" -> CustomBanner.SmallBannerAdmob(
                activity,
                layAds,
                Constant.SELECT_BACKUP_ADS,
                Constant.MAIN_ADS_BANNER,
                Constant.BACKUP_ADS_BANNER
            )

            "IRON" -> CustomBanner.SmallBannerIron(
                activity,
                layAds,
                Constant.SELECT_BACKUP_ADS,
                Constant.MAIN_ADS_BANNER,
                Constant.BACKUP_ADS_BANNER
            )

            "APPLOVIN-M" -> CustomBanner.SmallBannerApplovinMax(
                activity,
                layAds,
                Constant.SELECT_BACKUP_ADS,
                Constant.MAIN_ADS_BANNER,
                Constant.BACKUP_ADS_BANNER
            )
        }
    }
}

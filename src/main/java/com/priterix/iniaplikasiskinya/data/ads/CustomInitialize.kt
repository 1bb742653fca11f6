/*
 * Starts ad network SDKs, with one primary network per function (AdMob, AppLovin MAX or
 * ironSource) and an optional backup named by a string key. Each function first initializes its
 * primary network and then compares selectAdsBackup with fixed keys to decide which second SDK to
 * start. A key that matches nothing, or a null key, leaves only the primary running. The object
 * holds no state, so callers pick the function that matches their primary network and may call it
 * with any activity.
 */
package com.priterix.iniaplikasiskinya.data.ads

import android.app.Activity

import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper

object CustomInitialize {
    /**
     * AdMob is the primary here; a backup key of "APPLOVIN-M" or "IRON" adds that network.
     */
    fun SelectAdsAdmob(activity: Activity?, selectAdsBackup: String?, idInitialize: String?) {
        // Requires a non-null activity, because !! throws a NullPointerException on null.
        MobileAds.initialize(activity!!) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
            }
        }

        // == on a nullable String is null-safe, so a null key simply matches no branch.
        if (selectAdsBackup == "APPLOVIN-M") {
            // The mediation provider is set to "max" before initializeSdk so the SDK starts in MAX
            // mode.
            AppLovinSdk.getInstance(activity).mediationProvider = "max"
            AppLovinSdk.initializeSdk(activity) { configuration -> }
        } else if (selectAdsBackup == "IRON") {
            // idInitialize is passed as the ironSource app key, and all four ad units are
            // registered, including offerwall.
            IronSource.init(
                activity,
                idInitialize,
                IronSource.AD_UNIT.OFFERWALL,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.BANNER
            )
            // Checks and logs the state of the ironSource integration for this activity.
            IntegrationHelper.validateIntegration(activity)
        }
    }

    /**
     * AppLovin MAX is the primary here; a backup key of "IRON" or "ADMOB" adds that network.
     */
    fun SelectAdsApplovinMax(activity: Activity?, selectAdsBackup: String?, idInitialize: String?) {

        AppLovinSdk.getInstance(activity).mediationProvider = "max"
        AppLovinSdk.initializeSdk(activity) { configuration -> }
        if (selectAdsBackup == "IRON") {
            // Unlike the other two functions, this ironSource branch registers no offerwall unit.
            IronSource.init(
                activity,
                idInitialize,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.BANNER
            )
            IntegrationHelper.validateIntegration(activity)
        } else if (selectAdsBackup == "ADMOB") {
            // This branch also needs a non-null activity for the !! to pass.
            MobileAds.initialize(activity!!) { initializationStatus ->
                val statusMap = initializationStatus.adapterStatusMap
                for (adapterClass in statusMap.keys) {
                    val status = statusMap[adapterClass]
                }
            }
        }
    }

    /**
     * ironSource is the primary here, started with idInitialize as its app key; a backup key of
     * "APPLOVIN-M" or "ADMOB" adds that network.
     */
    fun SelectAdsIron(
        activity: Activity?,
        selectAdsBackup: String?,
        idInitialize: String?,
        idInitializeBackupAds: String?
    ) {
        IronSource.init(
            activity,
            idInitialize,
            IronSource.AD_UNIT.OFFERWALL,
            IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.REWARDED_VIDEO,
            IronSource.AD_UNIT.BANNER
        )
        IntegrationHelper.validateIntegration(activity)

        // Runs only after the ironSource init and validation above, so the backup always starts
        // second.
        if (selectAdsBackup == "APPLOVIN-M") {
            AppLovinSdk.getInstance(activity).mediationProvider = "max"
            AppLovinSdk.initializeSdk(activity) { configuration -> }
        } else if (selectAdsBackup == "ADMOB") {
            MobileAds.initialize(activity!!) { initializationStatus ->
                val statusMap = initializationStatus.adapterStatusMap
                for (adapterClass in statusMap.keys) {
                    val status = statusMap[adapterClass]
                }
            }
        }
    }
}

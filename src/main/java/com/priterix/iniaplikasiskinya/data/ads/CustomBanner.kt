/*
 * Three public entry points each pair one main network with an optional backup, and three private
 * builders do the work. Each builder creates its network's banner view, hangs a failure listener
 * on it, adds it to layAds through place and only then starts the load. The backup request is made
 * inside the lambda passed as onFailed, so the failure listener is the only link between main and
 * backup. Backup builders receive null for onFailed, so each call tries at most two loads.
 */
package com.priterix.iniaplikasiskinya.data.ads

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.ironsource.mediationsdk.BannerListener
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceError

/**
 * Each SmallBanner function places the main network's banner in layAds and loads it with idBanner.
 * Only when that load fails is the banner taken out again and the backup network's banner, chosen by
 * exact match of selectAdsBackup ("ADMOB", "IRON" or "APPLOVIN-M", never the main network itself),
 * put in its place with idBannerBackup. Any other value, or a failed backup, leaves layAds empty.
 */
object CustomBanner {

    fun SmallBannerAdmob(
            activity: Activity,
            layAds: RelativeLayout,
            selectAdsBackup: String,
            idBanner: String,
            idBannerBackup: String
    ) {
        // The lambda runs only from AdMob's onAdFailedToLoad, after the AdMob view has been
        // removed. Example: with selectAdsBackup "IRON", a failed AdMob load leaves layAds empty
        // for a moment, then bannerIron adds its own banner and loads idBannerBackup.
        bannerAdmob(activity, layAds, idBanner) {
            if (selectAdsBackup == "APPLOVIN-M") {
                bannerApplovinMax(activity, layAds, idBannerBackup, null)
            } else if (selectAdsBackup == "IRON") {
                bannerIron(activity, layAds, idBannerBackup, null)
            }
        }
    }

    fun SmallBannerIron(
            activity: Activity,
            layAds: RelativeLayout,
            selectAdsBackup: String,
            idBanner: String,
            idBannerBackup: String
    ) {
        // Same pattern with IronSource first; a value of "IRON" here matches neither branch, so a
        // failed main load leaves layAds without a banner.
        bannerIron(activity, layAds, idBanner) {
            if (selectAdsBackup == "APPLOVIN-M") {
                bannerApplovinMax(activity, layAds, idBannerBackup, null)
            } else if (selectAdsBackup == "ADMOB") {
                bannerAdmob(activity, layAds, idBannerBackup, null)
            }
        }
    }

    fun SmallBannerApplovinMax(
            activity: Activity,
            layAds: RelativeLayout,
            selectAdsBackup: String,
            idBanner: String,
            idBannerBackup: String
    ) {
        // Only onAdLoadFailed starts the backup, so a MAX banner that loads but then fails to
        // display stays in layAds and no backup runs.
        bannerApplovinMax(activity, layAds, idBanner) {
            if (selectAdsBackup == "IRON") {
                bannerIron(activity, layAds, idBannerBackup, null)
            } else if (selectAdsBackup == "ADMOB") {
                bannerAdmob(activity, layAds, idBannerBackup, null)
            }
        }
    }

    /**
     * onFailed runs after the failed banner has been removed from layAds; null means nothing follows.
     */
    private fun bannerAdmob(
            activity: Activity,
            layAds: RelativeLayout,
            idBanner: String,
            onFailed: (() -> Unit)?
    ) {
        // The size and the ad unit id are both set on the view before loadAd is called at the end.
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = idBanner
        adView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // adView is removed before onFailed runs, so the backup banner that the callback
                // adds is the only child this call leaves in layAds.
                layAds.removeView(adView)
                onFailed?.invoke()
            }
        })
        place(layAds, adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun bannerIron(
            activity: Activity,
            layAds: RelativeLayout,
            idBanner: String,
            onFailed: (() -> Unit)?
    ) {
        // Unlike the other two builders, the id is not given to the view here; it is passed to
        // IronSource.loadBanner at the end.
        val banner = IronSource.createBanner(activity)
        banner.bannerListener = object : BannerListener {
            override fun onBannerAdLoaded() {}

            override fun onBannerAdLoadFailed(error: IronSourceError) {
                layAds.removeView(banner)
                onFailed?.invoke()
            }
        }
        place(layAds, banner)
        IronSource.loadBanner(banner, idBanner)
    }

    private fun bannerApplovinMax(
            activity: Activity,
            layAds: RelativeLayout,
            idBanner: String,
            onFailed: (() -> Unit)?
    ) {
        // The MAX view takes idBanner at construction, so loadAd below needs no arguments.
        val adView = MaxAdView(idBanner, activity)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {}

            override fun onAdDisplayed(ad: MaxAd) {}

            override fun onAdHidden(ad: MaxAd) {}

            override fun onAdClicked(ad: MaxAd) {}

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                layAds.removeView(adView)
                onFailed?.invoke()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        })
        place(layAds, adView)
        adView.loadAd()
    }

    /**
     * Each call adds one more child and removes nothing, so calling an entry point twice on the
     * same layAds stacks two centered banners on top of each other.
     */
    private fun place(layAds: RelativeLayout, banner: View) {
        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        layAds.addView(banner, params)
    }
}

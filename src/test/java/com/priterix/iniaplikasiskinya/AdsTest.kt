package com.priterix.iniaplikasiskinya

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.ironsource.mediationsdk.IronSource
import com.priterix.iniaplikasiskinya.data.model.skin.SkinModel
import com.priterix.iniaplikasiskinya.util.Constant
import com.priterix.iniaplikasiskinya.util.SettingIklan
import host.DownloadSystem
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest : UserSteps() {
    /**
     * Runs the main looper's queued tasks, so ad callbacks posted by load and show have run before
     * the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anInterstitialShowsOnTheTapAfterTheInterval() {
        val (activity, _) = launch()
        // The tap counts below assume an interval of 2, which means a show on every third call.
        assertEquals(2, Constant.INTERVAL)
        val shows = { MobileAds.shownCount }
        // Interval 0 shows at once and zeroes the shared counter, as the download screen does after
        // an install; nothing has filled yet, so nothing shows.
        SettingIklan.loadInterstitialAds(activity); idle()
        SettingIklan.showInterstitialAds(activity, 0); idle()
        assertEquals(0, shows())

        MobileAds.testFill = true
        SettingIklan.loadInterstitialAds(activity); idle()
        // These two calls only advance the counter. With interval 2 the third call is the one that
        // shows.
        repeat(2) { SettingIklan.showInterstitialAds(activity, Constant.INTERVAL); idle() }
        assertEquals(0, shows())
        SettingIklan.showInterstitialAds(activity, Constant.INTERVAL); idle()
        assertEquals(1, shows())
        assertEquals("interstitial:" + Constant.MAIN_ADS_INTERTITIAL, MobileAds.lastShown)

        // The counter started again: two more taps show nothing, the third shows the reloaded ad.
        repeat(2) { SettingIklan.showInterstitialAds(activity, Constant.INTERVAL); idle() }
        assertEquals(1, shows())
        SettingIklan.showInterstitialAds(activity, Constant.INTERVAL); idle()
        assertEquals(2, shows())
    }

    @Test
    fun adCallsGoToTheMainNetworkAndFallBackToTheBackup() {
        val (activity, nav) = launch()
        val main = Constant.MAIN_ADS_INTERTITIAL
        val backup = Constant.BACKUP_ADS_INTERTITIAL

        // Routing: each main network loads the main id, the backup network named by
        // SELECT_BACKUP_ADS loads the backup id (IronSource loads carry no placement).
        for ((mainAds, backupAds, expected) in listOf(
            Triple("ADMOB", "APPLOVIN-M", listOf("interstitial:$main", "interstitial:$backup", null)),
            Triple("IRON", "ADMOB", listOf("interstitial:$backup", null, "interstitial:")),
            Triple("APPLOVIN-M", "IRON", listOf(null, "interstitial:$main", "interstitial:")),
        )) {
            // Recorded requests pile up across loads, so each case starts from empty. singleOrNull
            // gives null both for no request and for more than one.
            MobileAds.loadRequests.clear(); AppLovinSdk.loadRequests.clear(); IronSource.loadRequests.clear()
            Constant.SELECT_MAIN_ADS = mainAds
            Constant.SELECT_BACKUP_ADS = backupAds
            SettingIklan.loadInterstitialAds(activity); idle()
            // The first argument names the failing case in the assertion message.
            assertEquals(mainAds, expected, listOf(MobileAds.loadRequests, AppLovinSdk.loadRequests, IronSource.loadRequests).map { it.singleOrNull() })
        }

        // Fallback: AdMob has nothing, so the AppLovin backup's interstitial is shown.
        Constant.SELECT_MAIN_ADS = "ADMOB"
        Constant.SELECT_BACKUP_ADS = "APPLOVIN-M"
        // Only AppLovin fills, so the show has to go past the empty AdMob interstitial.
        AppLovinSdk.testFill = true
        SettingIklan.loadInterstitialAds(activity); idle()
        SettingIklan.showInterstitialAds(activity, 0); idle()
        assertEquals(0, MobileAds.shownCount)
        assertEquals("interstitial:$backup", AppLovinSdk.lastShown)

        // Banner: the failed AdMob banner gives way to the AppLovin backup's banner.
        val layAds = RelativeLayout(activity)
        SettingIklan.showBannerAds(activity, layAds); idle()
        assertEquals(1, layAds.childCount)
        assertTrue(layAds.getChildAt(0) is MaxAdView)
        assertEquals("banner:" + Constant.BACKUP_ADS_BANNER, AppLovinSdk.lastShown)
        // Reset so that the later cases run with AppLovin empty.
        AppLovinSdk.testFill = false

        // IronSource has no interstitial ready, so the AdMob backup's interstitial is shown.
        Constant.SELECT_MAIN_ADS = "IRON"
        Constant.SELECT_BACKUP_ADS = "ADMOB"
        // AdMob is the backup here and fills. IronSource, the main network, has no interstitial
        // ready.
        MobileAds.testFill = true
        SettingIklan.loadInterstitialAds(activity); idle()
        SettingIklan.showInterstitialAds(activity, 0); idle()
        assertEquals("interstitial:$backup", MobileAds.lastShown)

        // Download screen: a loaded rewarded ad is shown first; the download is enqueued on its reward.
        val skin = SkinModel(title = "Lancelot", link = Constant.BASE_URL + "packs/hero_a.zip",
            namafile = "hero_a.zip", created_at = "2024-01-15 09:30:00", hapusfile = "Hero_A")
        nav.navigate(R.id.downloadFragment, bundleOf("SkinData" to skin)); idle()
        // The shadow counts enqueued DownloadManager requests, which lets the waits below see each
        // enqueue.
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        activity.findViewById<View>(R.id.btn_download).performClick(); idle()
        // The first tap only opens the sheet. Nothing is enqueued until the sheet's Download
        // button is tapped and the ad gives its reward.
        assertEquals(0, downloads.requestCount)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_download).performClick()
        assertEquals("rewarded:" + Constant.MAIN_ADS_REWARD, MobileAds.lastShown)
        // The enqueue follows the reward callback, so it is waited for rather than asserted at
        // once.
        Host.waitUntil { downloads.requestCount == 1 }
        // The download fails; Download again starts another without the used ad.
        DownloadSystem.fail(app, DownloadSystem.ids().single())
        Host.waitUntil { sheet(R.string.gagal_download) != null }
        sheet(R.string.gagal_download)!!.findViewById<View>(R.id.btn_cancel)!!.performClick()
        activity.findViewById<View>(R.id.btn_download).performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_download).performClick()
        Host.waitUntil { downloads.requestCount == 2 }

        // App-open ad: once loaded it shows on the most recently started activity.
        (app as SkinTools).showAdIfAvailable(activity); idle()
        assertEquals("appopen:" + Constant.MAIN_ADS_OPEN, MobileAds.lastShown)
        // The shown ad is used up: the next call loads and shows a fresh one.
        val shown = MobileAds.shownCount
        (app as SkinTools).showAdIfAvailable(activity); idle()
        // Counted rather than checked through lastShown, since both app-open ads carry the same id
        // and lastShown would not change.
        assertEquals(shown + 1, MobileAds.shownCount)

        // Consent is requested tagged for under-age exactly as CHILD_DIRECT_GDPR says.
        for (child in listOf(true, false)) {
            // Set before loadGDPR builds its request. lastRequestParameters holds only the latest
            // request.
            Constant.CHILD_DIRECT_GDPR = child
            SettingIklan.loadGDPR(activity)
            assertEquals(child, ConsentInformation.lastRequestParameters.isTagForUnderAgeOfConsent)
        }
    }
}

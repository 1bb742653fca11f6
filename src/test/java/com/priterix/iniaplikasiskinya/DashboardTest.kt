/*
 * Checks the dashboard's first start from end to end. The carousel fills from the server with
 * three pages, and a tap on the first page opens its link. The banner slot ends up holding the
 * backup network's view. The one-time storage sheet leads through the document-tree picker to a
 * persisted read-write grant. setUp registers a primary emulated volume before each test so the
 * picker has somewhere to start. A second launch then shows that the sheet and the topic
 * subscription each happen only once.
 */
package com.priterix.iniaplikasiskinya

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.UserHandle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.priterix.iniaplikasiskinya.util.Constant
import host.Host
import java.io.File
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StorageVolumeBuilder

@RunWith(RobolectricTestRunner::class)
class DashboardTest : UserSteps() {
    @Before
    fun setUp() {
        // The device's primary shared storage, which the document-tree picker starts from.
        val volume = StorageVolumeBuilder("primary", File(app.filesDir, "sdcard"), "Internal storage",
            UserHandle.getUserHandleForUid(0), "mounted").setIsPrimary(true).setIsEmulated(true).build()
        // This runs in @Before, so the volume is registered before any launch() brings up the
        // dashboard and its sheet.
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
    }

    /**
     * getShownDialogs also keeps dialogs that were later dismissed, so only bottom sheets still
     * showing are counted. Without this filter, the check after the second launch would still see
     * the first sheet.
     */
    private fun shownSheets() = ShadowDialog.getShownDialogs().filter { it is BottomSheetDialog && it.isShowing }

    @Test
    fun dashboardCarouselBannerPermissionSheetAndTopicOnce() {
        // AdMob (main) fills nothing, so CustomBanner falls back to the server's backup network.
        AppLovinSdk.testFill = true
        val (activity, _) = launch()
        val base = Constant.BASE_URL

        val carousel = activity.findViewById<ImageCarousel>(R.id.carousel)
        Host.waitUntil { carousel.getData().size == 3 }
        assertEquals(
            listOf("${base}img/banner_promo.png" to "https://example.com/promo",
                "${base}img/banner_event.png" to "event", "${base}img/banner_skin.png" to "skin"),
            carousel.getData().map { it.imageUrl to it.caption })
        // The cast asserts that the carousel's first child is the RecyclerView of pages. Its rows
        // exist only after a layout pass, hence the wait below.
        val rows = carousel.getChildAt(0) as RecyclerView
        Host.waitUntil { rows.childCount > 0 }
        // The pages use the app's own item layout.
        assertNotNull(rows.getChildAt(0).findViewById(R.id.image_view))
        // The first page's caption is a full URL, so tapping that page starts an ACTION_VIEW
        // intent with that URL as its data.
        rows.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.com/promo"), opened.data)

        val layAds = activity.findViewById<RelativeLayout>(R.id.layAds)
        Host.waitUntil { layAds.childCount == 1 && layAds.getChildAt(0) is MaxAdView }
        // Exactly one banner load went to the main network. The MaxAdView found above shows that
        // the backup's banner replaced it when nothing filled.
        assertEquals(listOf("banner:ca-app-pub-3940256099942544/6300978111"),
            MobileAds.loadRequests.filter { it.startsWith("banner:") })

        // First start: the storage sheet; its button opens the document-tree picker.
        val sheet = shownSheets().single()
        sheet.findViewById<RelativeLayout>(R.id.btn_download)!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        val tree = DocumentsContract.buildTreeDocumentUri(Constant.EXTERNAL_STORAGE_PROVIDER_AUTHORITY, Constant.ANDROID_DOCID)
        // Feeds a tree URI back as the picker's result, as if the user had chosen that folder. The
        // asserts below require both read and write grants to be persisted and the URI string to
        // be stored under ROOT_FOLDER_KEY.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
        Host.waitUntil { !sheet.isShowing }
        assertTrue(app.contentResolver.persistedUriPermissions.any { it.uri == tree && it.isWritePermission && it.isReadPermission })
        val prefs = app.getSharedPreferences(Constant.SHARED_PREF_NAME, Context.MODE_PRIVATE)
        assertEquals(tree.toString(), prefs.getString(Constant.ROOT_FOLDER_KEY, null))
        // The first-start flag is now true, and exactly one topic has been subscribed. The second
        // launch below relies on these to show nothing new.
        assertTrue(prefs.getBoolean("REQ-DATA-KEY", false))
        assertEquals(listOf("SkinToolML"), FirebaseMessaging.subscribedTopics)

        // Next start: no sheet, no new subscription.
        launch()
        assertTrue(shownSheets().isEmpty())
        assertEquals(listOf("SkinToolML"), FirebaseMessaging.subscribedTopics)
    }
}

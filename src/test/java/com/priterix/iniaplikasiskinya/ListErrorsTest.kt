package com.priterix.iniaplikasiskinya

import android.content.Context
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import apistub.ApiStubServer
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.gson.JsonParser
import com.ironsource.mediationsdk.IronSource
import com.priterix.iniaplikasiskinya.main.MainActivity
import com.priterix.iniaplikasiskinya.util.Constant
import host.Host
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListErrorsTest {
    private lateinit var server: ApiStubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MobileAds.resetForTest()
        AppLovinSdk.resetForTest()
        IronSource.resetForTest()
        // The stand-in data with protectapp "true": the server asks for the licence check.
        val data = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/server/data/api.json")))).asJsonObject
        data.getAsJsonObject("sistem").addProperty("protectapp", "true")
        val dir = Files.createTempDirectory("api").toFile().apply { deleteOnExit() }
        val file = dir.resolve("api.json").apply { deleteOnExit() }.toPath()
        Files.write(file, data.toString().toByteArray())
        server = ApiStubServer(file)
        Constant.BASE_URL = server.start(0)
        Host.connectNetwork(app)
    }

    @After
    fun tearDown() {
        server.stop()
        Constant.PROTECTAPP = false
        Constant.categoryName = ""
        Constant.skinListTitle = ""
    }

    private fun launchToDashboard(): Pair<MainActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Host.waitUntil { host.navController.currentDestination?.id == R.id.dashBoardFragment }
        return activity to host
    }

    @Test
    fun licenceCheckRefusesAndAServerFailureShowsTheErrorToastOnListScreens() {
        val (_, host) = launchToDashboard()
        val nav = host.navController
        fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        /** Opens a dashboard menu and waits for that screen's error toast. */
        fun openFailing(menu: Int, destination: Int) {
            val toasts = ShadowToast.shownToastCount()
            screen().findViewById<View>(menu).performClick()
            Host.waitUntil { nav.currentDestination?.id == destination && ShadowToast.shownToastCount() > toasts }
            assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast())
            screen().findViewById<View>(R.id.back).performClick()
            Host.waitUntil { nav.currentDestination?.id == R.id.dashBoardFragment }
        }
        // The licence check runs on the dashboard and refuses.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("License not valid", shadowOf(dialog).title)
        assertFalse(shadowOf(dialog).isCancelable)
        val licence = app.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE)
        assertTrue(licence.contains("valid_license") && !licence.getBoolean("valid_license", true))

        server.failWith(500)
        openFailing(R.id.menu_bug, R.id.listskinFragment)
        openFailing(R.id.menu_skin, R.id.skinPackFragment)
    }
}

package com.priterix.iniaplikasiskinya

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Button
import android.widget.TextView
import com.applovin.sdk.AppLovinSdk
import com.priterix.iniaplikasiskinya.util.Constant
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest : UserSteps() {
    @Test
    fun splashLoadsAdSettingsAndOpensDashboard() {
        launch()
        assertEquals("ADMOB", Constant.SELECT_MAIN_ADS)
        assertEquals("APPLOVIN-M", Constant.SELECT_BACKUP_ADS)
        assertEquals("ca-app-pub-3940256099942544/1033173712", Constant.MAIN_ADS_INTERTITIAL)
        assertEquals(2, Constant.INTERVAL)
        // SettingIklan started the backup network named by the server (AppLovin MAX).
        assertEquals("max", AppLovinSdk.getInstance(app).mediationProvider)
    }

    /** Each failure keeps the splash screen (its view shown through the nav graph) under the no-internet dialog. */
    private fun assertNoInternetDialog() {
        val (activity, nav) = startMainActivity()
        Host.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Close App", dialog.findViewById<Button>(R.id.continue_btn).text)
        assertEquals(R.id.splashFragment, nav.currentDestination!!.id)
        assertNotNull(activity.findViewById<TextView>(R.id.teks))
        dialog.dismiss()
    }

    @Test
    fun offlineFailedLoadAndWrongPackageEachStopAtADialog() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        assertNoInternetDialog()

        Host.connectNetwork(app, NetworkCapabilities.TRANSPORT_VPN)
        assertNoInternetDialog()

        Host.connectNetwork(app)
        server.failWith(500)
        assertNoInternetDialog()

        server.stop()
        assertNoInternetDialog()

        Constant.APP_ID = "com.example.other"
        val (activity, nav) = startMainActivity()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.wrong_pn), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals(R.id.splashFragment, nav.currentDestination!!.id)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { activity.isFinishing }
    }
}

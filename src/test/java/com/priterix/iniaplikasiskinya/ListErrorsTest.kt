package com.priterix.iniaplikasiskinya

import android.content.Context
import android.view.View
import apistub.ApiStubServer
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListErrorsTest : UserSteps() {
    /** The stand-in data as it is (protectapp "true"): the server asks for the licence check. */
    override fun startServer(): ApiStubServer = Host.startServer()

    @Test
    fun licenceCheckRefusesAndAServerFailureShowsTheErrorToastOnListScreens() {
        val (activity, nav) = launch()
        /** Opens a dashboard menu and waits for that screen's error toast. */
        fun openFailing(menu: Int, destination: Int) {
            val toasts = ShadowToast.shownToastCount()
            screen(activity).findViewById<View>(menu).performClick()
            Host.waitUntil { nav.currentDestination?.id == destination && ShadowToast.shownToastCount() > toasts }
            assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast())
            screen(activity).findViewById<View>(R.id.back).performClick()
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

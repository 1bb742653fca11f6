package com.priterix.iniaplikasiskinya

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.priterix.iniaplikasiskinya.presentation.downloadscreen.DownloadFragmentArgs
import com.priterix.iniaplikasiskinya.presentation.listskinscreen.adapter.SkinListAdapter
import com.priterix.iniaplikasiskinya.util.Constant
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FixedListsTest : UserSteps() {
    @Test
    fun fixedListsAndASkinTapOpensItsDownloadScreenWithAnInterstitialPerInterval() {
        val (activity, nav) = launch()
        fun back(to: Int) {
            screen(activity).findViewById<View>(R.id.back).performClick()
            Host.waitUntil { nav.currentDestination?.id == to }
        }
        /** The list screen's rows, laid out in full, in list order. */
        fun rows(): List<View> {
            val list = screen(activity).findViewById<RecyclerView>(R.id.skinList)
            Host.waitUntil { list.visibility == View.VISIBLE && list.adapter!!.itemCount > 0 }
            return laidOutRows(list)
        }
        /** Opens a dashboard menu; gives the list's title and its rows. */
        fun open(menu: Int): Pair<String, List<View>> {
            Host.waitUntil { nav.currentDestination?.id == R.id.dashBoardFragment }
            screen(activity).findViewById<View>(menu).performClick()
            Host.waitUntil { nav.currentDestination?.id == R.id.listskinFragment }
            return screen(activity).findViewById<TextView>(R.id.list_title).text.toString() to rows()
        }
        fun titles(rows: List<View>) = rows.map { it.findViewById<TextView>(R.id.categoryTitle).text.toString() }

        // This list keeps the server's order, not an alphabetical one.
        val (newTitle, newRows) = open(R.id.menu_skinbaru)
        assertEquals("Skin Baru", newTitle)
        assertEquals(listOf("Fanny Skylark Bug Pack", "Lancelot Dragon Slayer", "Eudora Bug Fix", "Balmond Classic Armor",
            "Gusion Cosmic Gleam", "Alucard Crimson Night", "Zilong Broken Pack", "Yu Zhong Black Dragon"), titles(newRows))
        back(R.id.dashBoardFragment)

        val (originalTitle, originalRows) = open(R.id.menu_originalskin)
        assertEquals("Original File", originalTitle)
        assertEquals(listOf("Alucard Crimson Night", "Lancelot Dragon Slayer", "Miya Moonlight Archer"), titles(originalRows))
        back(R.id.dashBoardFragment)

        // AdMob fills from here on, so the list screen holds a loaded interstitial.
        MobileAds.testFill = true
        val (bugTitle, bugRows) = open(R.id.menu_bug)
        assertEquals("Bug Pack", bugTitle)
        assertEquals(listOf("Eudora Bug Fix", "Fanny Skylark Bug Pack", "Zilong Broken Pack"), titles(bugRows))

        // Each tap opens the download screen with that skin; an interstitial shows only on the
        // tap where the shared counter has reached Constant.INTERVAL (2 from the server): every
        // third tap. The counter is static and may start anywhere up to the interval.
        assertEquals(2, Constant.INTERVAL)
        val showingTaps = mutableListOf<Int>()
        for (tap in 1..6) {
            // tap % 3 visits rows 1, 2, 0, 1, 2, 0, so every row is tapped twice.
            val row = rows()[tap % 3]
            // The adapter's item at the same position is the skin the tapped row must open.
            val skin = (screen(activity).findViewById<RecyclerView>(R.id.skinList).adapter as SkinListAdapter).data[tap % 3]
            val shown = MobileAds.shownCount
            row.performClick()
            if (MobileAds.shownCount > shown) {
                assertEquals("interstitial:" + Constant.MAIN_ADS_INTERTITIAL, MobileAds.lastShown)
                showingTaps += tap
            }
            Host.waitUntil { nav.currentDestination?.id == R.id.downloadFragment }
            assertEquals(skin, DownloadFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).skinData)
            assertEquals(skin.namafile, screen(activity).findViewById<TextView>(R.id.namafile).text.toString())
            // Returning to the list binds its rows again, so rows() looks them up on every tap.
            back(R.id.listskinFragment)
        }
        // Six taps with a show every third give exactly two shows, wherever the counter started.
        assertEquals(2, showingTaps.size)
        // The two shows are INTERVAL + 1 taps apart, for example taps 2 and 5.
        assertEquals(Constant.INTERVAL + 1, showingTaps[1] - showingTaps[0])
    }
}

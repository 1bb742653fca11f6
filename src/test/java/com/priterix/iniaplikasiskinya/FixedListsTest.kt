package com.priterix.iniaplikasiskinya

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiStubServer
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.ironsource.mediationsdk.IronSource
import com.priterix.iniaplikasiskinya.main.MainActivity
import com.priterix.iniaplikasiskinya.presentation.downloadscreen.DownloadFragmentArgs
import com.priterix.iniaplikasiskinya.presentation.listskinscreen.adapter.SkinListAdapter
import com.priterix.iniaplikasiskinya.util.Constant
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FixedListsTest {
    private lateinit var server: ApiStubServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MobileAds.resetForTest()
        AppLovinSdk.resetForTest()
        IronSource.resetForTest()
        server = Host.startServer()
        Host.connectNetwork(app)
    }

    @After
    fun tearDown() {
        server.stop()
        MobileAds.resetForTest()
        Constant.categoryName = ""
        Constant.skinListTitle = ""
    }

    @Test
    fun fixedListsAndASkinTapOpensItsDownloadScreenWithAnInterstitialPerInterval() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        fun back(to: Int) {
            screen().findViewById<View>(R.id.back).performClick()
            Host.waitUntil { nav.currentDestination?.id == to }
        }
        /** The list screen's rows, laid out in full, in list order. */
        fun rows(): List<View> {
            val list = screen().findViewById<RecyclerView>(R.id.skinList)
            Host.waitUntil { list.visibility == View.VISIBLE && list.adapter!!.itemCount > 0 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
        }
        /** Opens a dashboard menu; gives the list's title and its rows. */
        fun open(menu: Int): Pair<String, List<View>> {
            Host.waitUntil { nav.currentDestination?.id == R.id.dashBoardFragment }
            screen().findViewById<View>(menu).performClick()
            Host.waitUntil { nav.currentDestination?.id == R.id.listskinFragment }
            return screen().findViewById<TextView>(R.id.list_title).text.toString() to rows()
        }
        fun titles(rows: List<View>) = rows.map { it.findViewById<TextView>(R.id.categoryTitle).text.toString() }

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
            val row = rows()[tap % 3]
            val skin = (screen().findViewById<RecyclerView>(R.id.skinList).adapter as SkinListAdapter).data[tap % 3]
            val shown = MobileAds.shownCount
            row.performClick()
            if (MobileAds.shownCount > shown) {
                assertEquals("interstitial:" + Constant.MAIN_ADS_INTERTITIAL, MobileAds.lastShown)
                showingTaps += tap
            }
            Host.waitUntil { nav.currentDestination?.id == R.id.downloadFragment }
            assertEquals(skin, DownloadFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).skinData)
            assertEquals(skin.namafile, screen().findViewById<TextView>(R.id.namafile).text.toString())
            back(R.id.listskinFragment)
        }
        assertEquals(2, showingTaps.size)
        assertEquals(Constant.INTERVAL + 1, showingTaps[1] - showingTaps[0])
    }
}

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
class BrowseTest {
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
        Constant.categoryName = ""
        Constant.skinListTitle = ""
    }

    /** The rows of a list on screen, laid out in full, in adapter order. */
    private fun rows(list: RecyclerView): List<View> {
        Host.waitUntil { list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
    }

    @Test
    fun skinPackListsCategoriesByNameAndOpensTheChosenCategory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        Host.waitUntil { nav.currentDestination?.id == R.id.dashBoardFragment }

        activity.findViewById<View>(R.id.menu_skin).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.skinPackFragment }
        val packs = rows(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.menuList))
        assertEquals(listOf("Assassin Skins", "Bug Pack", "Epic Collection", "Original File", "Zodiac Series"),
            packs.map { it.findViewById<TextView>(R.id.teks_judul).text.toString() })

        packs[0].findViewById<View>(R.id.btn_click).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.listskinFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.skinList)
        Host.waitUntil { list.visibility == View.VISIBLE }
        assertEquals("Assassin Skins", screen.findViewById<TextView>(R.id.list_title).text.toString())
        assertEquals(listOf("Chou Kung Fu Legend", "Yu Zhong Black Dragon"),
            rows(list).map { it.findViewById<TextView>(R.id.categoryTitle).text.toString() })
    }
}

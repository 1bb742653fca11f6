package com.priterix.iniaplikasiskinya

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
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
class SearchTest {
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
        Constant.isSearch = false
        Constant.categoryName = ""
        Constant.skinListTitle = ""
    }

    private fun screen(nav: NavController, activity: MainActivity): View =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The list screen's title and the titles of its rows, in list order. */
    private fun listScreen(activity: MainActivity, nav: NavController): Pair<String, List<String>> {
        Host.waitUntil { nav.currentDestination?.id == R.id.listskinFragment }
        val view = screen(nav, activity)
        val list = view.findViewById<RecyclerView>(R.id.skinList)
        Host.waitUntil { list.visibility == View.VISIBLE && list.adapter!!.itemCount > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
        return view.findViewById<TextView>(R.id.list_title).text.toString() to
            rows.map { it.findViewById<TextView>(R.id.categoryTitle).text.toString() }
    }

    @Test
    fun searchByButtonAndByEnterListsMatchesByTitle() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        Host.waitUntil { nav.currentDestination?.id == R.id.dashBoardFragment }
        val matches = listOf("Lancelot Dragon Slayer", "Yu Zhong Black Dragon")

        activity.findViewById<EditText>(R.id.etSearch).setText("dragon")
        activity.findViewById<View>(R.id.btn_search).performClick()
        assertEquals("dragon" to matches, listScreen(activity, nav))

        screen(nav, activity).findViewById<View>(R.id.back).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.dashBoardFragment }
        val search = screen(nav, activity).findViewById<EditText>(R.id.etSearch)
        search.setText("DRAGON")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals("DRAGON" to matches, listScreen(activity, nav))
    }
}

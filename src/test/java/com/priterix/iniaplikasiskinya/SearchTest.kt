package com.priterix.iniaplikasiskinya

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.priterix.iniaplikasiskinya.main.MainActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest : UserSteps() {
    /** The list screen's title and the titles of its rows, in list order. */
    private fun listScreen(activity: MainActivity, nav: NavController): Pair<String, List<String>> {
        Host.waitUntil { nav.currentDestination?.id == R.id.listskinFragment }
        val view = screen(activity)
        val list = view.findViewById<RecyclerView>(R.id.skinList)
        Host.waitUntil { list.visibility == View.VISIBLE && list.adapter!!.itemCount > 0 }
        val rows = laidOutRows(list)
        return view.findViewById<TextView>(R.id.list_title).text.toString() to
            rows.map { it.findViewById<TextView>(R.id.categoryTitle).text.toString() }
    }

    @Test
    fun searchByButtonAndByEnterListsMatchesByTitle() {
        val (activity, nav) = launch()
        val matches = listOf("Lancelot Dragon Slayer", "Yu Zhong Black Dragon")

        activity.findViewById<EditText>(R.id.etSearch).setText("dragon")
        activity.findViewById<View>(R.id.btn_search).performClick()
        assertEquals("dragon" to matches, listScreen(activity, nav))

        screen(activity).findViewById<View>(R.id.back).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.dashBoardFragment }
        val search = screen(activity).findViewById<EditText>(R.id.etSearch)
        search.setText("DRAGON")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals("DRAGON" to matches, listScreen(activity, nav))
    }
}

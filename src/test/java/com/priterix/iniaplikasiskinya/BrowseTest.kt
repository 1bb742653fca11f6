/*
 * Drives the skin-pack menu the way a user would. From the launched dashboard it taps the skin
 * menu, reads the category rows in adapter order, then taps the first category and checks the list
 * screen that opens. rows() waits for items and then hands the RecyclerView to laidOutRows, so
 * every row is present as a child view.
 */
package com.priterix.iniaplikasiskinya

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowseTest : UserSteps() {

    /** The rows of a list on screen, laid out in full, in adapter order. */
    private fun rows(list: RecyclerView): List<View> {
        // The adapter fills only after the server replies, so laying out before then would give an
        // empty list and a false failure.
        Host.waitUntil { list.adapter!!.itemCount > 0 }
        return laidOutRows(list)
    }

    @Test
    fun skinPackListsCategoriesByNameAndOpensTheChosenCategory() {
        val (activity, nav) = launch()

        activity.findViewById<View>(R.id.menu_skin).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.skinPackFragment }
        val packs = rows(screen(activity).findViewById(R.id.menuList))
        assertEquals(listOf("Assassin Skins", "Bug Pack", "Epic Collection", "Original File", "Zodiac Series"),
            packs.map { it.findViewById<TextView>(R.id.teks_judul).text.toString() })

        packs[0].findViewById<View>(R.id.btn_click).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.listskinFragment }
        val screen = screen(activity)
        val list = screen.findViewById<RecyclerView>(R.id.skinList)
        Host.waitUntil { list.visibility == View.VISIBLE }
        assertEquals("Assassin Skins", screen.findViewById<TextView>(R.id.list_title).text.toString())
        assertEquals(listOf("Chou Kung Fu Legend", "Yu Zhong Black Dragon"),
            rows(list).map { it.findViewById<TextView>(R.id.categoryTitle).text.toString() })
    }
}

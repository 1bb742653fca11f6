/*
 * Checks that the history screen lists exactly what the HISTORY_APP preferences hold under
 * SkinList_HISTORY, in stored order, and lists nothing once they are cleared. openHistory launches
 * the app afresh on each call, so the second call reads the preferences after the clear.
 */
package com.priterix.iniaplikasiskinya

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest : UserSteps() {
    /** Launches the app, waits for the dashboard and taps its history entry; returns the history rows. */
    private fun openHistory(): List<Pair<String, String>> {
        val (activity, nav) = launch()
        activity.findViewById<View>(R.id.linehistory).performClick()
        Host.waitUntil { nav.currentDestination!!.id == R.id.historyFragment && activity.findViewById<RecyclerView>(R.id.skinList) != null }
        val list = activity.findViewById<RecyclerView>(R.id.skinList)
        // An explicit measure and a layout in a 1080 by 5000 box bind every row as a child.
        // Without them, childCount would be 0 and the result would always be empty.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.categoryTitle).text.toString() to
                row.findViewById<TextView>(R.id.categoryTanggal).text.toString()
        }
    }

    @Test
    fun historyScreenListsEverySavedInstallAndIsEmptyWithout() {
        val prefs = app.getSharedPreferences("HISTORY_APP", Context.MODE_PRIVATE)
        prefs.edit().putString(
            "SkinList_HISTORY",
            """[{"nama":"Lancelot Hero A","tanggal":"01-Aug-2024, 10:00"},{"nama":"Miya Hero C","tanggal":"02-Aug-2024, 11:30"}]"""
        ).commit()
        assertEquals(
            listOf("Lancelot Hero A" to "01-Aug-2024, 10:00", "Miya Hero C" to "02-Aug-2024, 11:30"),
            openHistory()
        )

        // commit() writes synchronously, so the cleared state is in place before the next launch
        // reads it.
        prefs.edit().clear().commit()
        assertEquals(emptyList<Pair<String, String>>(), openHistory())
    }
}

/*
 * Tests the news screen, reached from the dashboard's news entry, against the local server. Its
 * announcements must appear as title and date rows, and a server error must show a single toast.
 * openInformasi accepts a hook that runs after the dashboard is ready and just before the tap.
 */
package com.priterix.iniaplikasiskinya

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priterix.iniaplikasiskinya.main.MainActivity
import com.priterix.iniaplikasiskinya.presentation.informasiscreen.adapter.InformasiAdapter
import host.Host
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InformasiTest : UserSteps() {
    /** Launches the app, waits for the dashboard and taps its news entry. */
    private fun openInformasi(beforeOpening: () -> Unit = {}): MainActivity {
        val (activity, nav) = launch()
        // The carousel has loaded too, so a failure set afterwards reaches only this screen's request.
        Host.waitUntil { activity.findViewById<ImageCarousel?>(R.id.carousel)?.getData()?.isNotEmpty() == true }
        beforeOpening()
        activity.findViewById<View>(R.id.linenews).performClick()
        Host.waitUntil { nav.currentDestination!!.id == R.id.informasiFragment }
        return activity
    }

    @Test
    fun informasiScreenListsTheServersAnnouncements() {
        val activity = openInformasi()
        val list = { activity.findViewById<RecyclerView>(R.id.informasiList) }
        // Waits for the two announcements the server returns before forcing a layout.
        Host.waitUntil { list().adapter!!.itemCount == 2 }
        // RecyclerView creates its row views only during layout, so a manual measure and layout in
        // a tall box binds both rows.
        list().measure(0, 0); list().layout(0, 0, 1080, 5000)
        val rows = (0 until list().childCount).map { list().getChildAt(it) }
        assertEquals(
            listOf(
                "Selamat datang! Pack baru ditambahkan setiap minggu." to "2024-08-20 09:00:00",
                "Server sedang dalam perawatan pada hari Minggu." to "2024-07-05 15:30:00"
            ),
            rows.map {
                it.findViewById<TextView>(R.id.categoryTitle).text.toString() to
                    it.findViewById<TextView>(R.id.categoryTanggal).text.toString()
            }
        )
        // The first announcement has a thumbnail and the second has none, so the image view is
        // shown in one row and hidden in the other.
        assertEquals(
            listOf(View.VISIBLE, View.GONE),
            rows.map { it.findViewById<View>(R.id.imginformasi).visibility }
        )
        // The row without a thumbnail, recycled for one with a thumbnail, shows its image again.
        (list().adapter as InformasiAdapter).bindViewHolder(list().getChildViewHolder(rows[1]) as InformasiAdapter.InformasiViewHolder, 0)
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.imginformasi).visibility)
    }

    @Test
    fun aServerFailureShowsTheErrorToast() {
        openInformasi { server.failWith(500) }
        Host.waitUntil { ShadowToast.getLatestToast() != null }
        // Exactly one toast appears. The carousel request finished before the failure was set, so
        // it added none.
        assertEquals(1, ShadowToast.shownToastCount())
        // The toast text carries the HTTP status code set on the server.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"))
    }
}

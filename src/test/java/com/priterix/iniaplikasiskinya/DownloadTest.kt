/*
 * Exercises the download screen against a fake download service and a storage provider over
 * mounted shared storage. A skin is downloaded, unpacked into the game folder and recorded in
 * history, a broken skin is reported, and each failure path ends on its own sheet. The helpers
 * chain together: startDownload taps Download and then the sheet's Download, and enqueue wraps it
 * and compares DownloadSystem's ids before and after to find the single new request. Each test
 * then completes, fails or removes that id to steer what the screen shows next. Sheets are looked
 * up by their title string resource.
 */
package com.priterix.iniaplikasiskinya

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.priterix.iniaplikasiskinya.data.model.informasi.History
import com.priterix.iniaplikasiskinya.data.model.skin.SkinModel
import com.priterix.iniaplikasiskinya.main.MainActivity
import com.priterix.iniaplikasiskinya.util.Constant
import host.DownloadSystem
import host.ExternalStorageProvider
import host.Host
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadTest : UserSteps() {
    @Before
    fun setUp() {
        // Runs before each test, so the provider over shared storage exists before launch() starts
        // the app.
        ExternalStorageProvider.install(app, mountSharedStorage())
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Download -> its sheet -> Download; no rewarded ad fills, so the download starts at once. */
    private fun startDownload(activity: MainActivity) {
        activity.findViewById<View>(R.id.btn_download).performClick()
        // The first tap opens a sheet with its own btn_download. The !! fails the test at once if
        // that sheet did not appear.
        sheet(R.string.download)!!.findViewById<View>(R.id.btn_download)!!.performClick()
    }

    /** Starts a download and waits for its progress sheet and the enqueued request; returns its id. */
    private fun enqueue(activity: MainActivity): Long {
        val before = DownloadSystem.ids()
        startDownload(activity)
        // Both conditions are awaited: the progress sheet alone does not prove that a request
        // reached the download service.
        Host.waitUntil { sheet(R.string.proses_download_file) != null && DownloadSystem.ids().size > before.size }
        // Set difference of the ids taken before and after. For example, before [3] and after [3,
        // 4] gives 4. single() fails if no new request or several appeared.
        return (DownloadSystem.ids() - before.toSet()).single()
    }

    @Test
    fun downloadsAndInstallsASkin() {
        val (activity, nav) = launch()
        openSkin(activity, nav, R.id.menu_originalskin, "Lancelot Dragon Slayer")
        assertEquals("Lancelot Dragon Slayer", activity.text(R.id.list_title))
        assertEquals("hero_a.zip", activity.text(R.id.namafile))
        assertEquals("1.2 MB", activity.text(R.id.sizefile))
        assertEquals("2024-01-15", activity.text(R.id.teks_update))

        val art = "files/dragon2017/assets/Art/android"
        val game = File(Environment.getExternalStorageDirectory(), "Android/data/com.mobile.legends/$art")
        val pack = File("stubs/server/data/packs/hero_a/$art")
        // An older, longer copy of a pack file is in the game folder.
        File(game, "Lancelot_Hero_A.txt").apply { parentFile!!.mkdirs() }.writeText("old ".repeat(500))
        val id = enqueue(activity)
        val zip = DownloadSystem.destination(DownloadSystem.request(app, id)!!)
        // The archive goes to the public Downloads folder under the skin's namafile.
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "hero_a.zip"), zip)
        assertTrue(DownloadSystem.complete(app, id))

        // The archive is deleted after a successful install, so both the success sheet and its
        // absence are awaited.
        Host.waitUntil { sheet(R.string.berhasil_install_konten) != null && !zip.exists() }
        // The pre-existing file was replaced rather than duplicated, and the pack's other file was
        // added beside it.
        assertEquals(listOf("Icon_Hero_A.txt", "Lancelot_Hero_A.txt"), game.list()!!.sorted())
        assertEquals(File(pack, "Lancelot_Hero_A.txt").readText(), File(game, "Lancelot_Hero_A.txt").readText())
        // History is stored as a JSON array in the HISTORY_APP preferences. single() shows that
        // one install added exactly one entry.
        val json = app.getSharedPreferences("HISTORY_APP", Context.MODE_PRIVATE).getString("SkinList_HISTORY", "")
        val history = Gson().fromJson(json, Array<History>::class.java).single()
        assertEquals("Lancelot Dragon Slayer", history.nama)
        // The date depends on when the test runs, so only its presence is checked.
        assertTrue(history.tanggal.isNotBlank())

        // Again, from an archive that lists files only (no folder entries): the new Textures folder is made.
        sheet(R.string.berhasil_install_konten)!!.findViewById<View>(R.id.btn_cancel)!!.performClick()
        val next = enqueue(activity)
        val files = File("stubs/server/data/packs/hero_c")
        // The test writes the hero_c files into the download destination itself. Entry names are
        // paths relative to hero_c, such as the art path followed by Textures/Texture_Hero_C.txt,
        // with no directory entries.
        ZipOutputStream(zip.outputStream()).use { out ->
            files.walk().filter { it.isFile }.forEach { out.putNextEntry(ZipEntry(it.relativeTo(files).path)); it.inputStream().use { input -> input.copyTo(out) } }
        }
        // This time the status is set on the shadow request directly, with the archive already
        // written by hand.
        shadowOf(DownloadSystem.request(app, next)!!).status = DownloadManager.STATUS_SUCCESSFUL
        Host.waitUntil { sheet(R.string.berhasil_install_konten) != null && !zip.exists() }
        // The source file sits under the art path inside hero_c. The game folder itself ends in
        // that art path, so the installed copy is at game/Textures.
        assertEquals(File(files, "$art/Textures/Texture_Hero_C.txt").readText(), File(game, "Textures/Texture_Hero_C.txt").readText())
    }

    @Test
    fun reportsABrokenSkin() {
        val (activity, nav) = launch()
        openSkin(activity, nav, R.id.menu_bug, "Zilong Broken Pack")

        activity.findViewById<View>(R.id.btn_report).performClick()
        val sheet = sheet(R.string.laporkan_error_skin)!!
        // This first send has an empty description.
        sheet.findViewById<View>(R.id.btn_send)!!.performClick()
        // The sheet stays open, so the field shows its error.
        assertTrue(sheet.isShowing)
        assertNotNull(sheet.findViewById<EditText>(R.id.et_keterangan)!!.error)
        // No report reached the server, so the blocked send made no request.
        assertTrue(server.reports().isEmpty())

        sheet.findViewById<EditText>(R.id.et_keterangan)!!.setText("  link tidak bisa dibuka \n")
        sheet.findViewById<View>(R.id.btn_send)!!.performClick()
        Host.waitUntil { server.reports().isNotEmpty() }
        // The report holds the skin title and the description, with the leading spaces and the
        // trailing space and newline trimmed.
        assertArrayEquals(arrayOf("Zilong Broken Pack", "link tidak bisa dibuka"), server.reports().single())
        assertEquals("Success send report", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failuresEndAtTheirSheets() {
        val (activity, nav) = launch()
        // An archive that cannot be unpacked: the manual sheet, and the archive is removed.
        openSkin(activity, nav, R.id.menu_bug, "Zilong Broken Pack")
        // This skin shows a delete button, unlike the skin whose hapusfile value is checked at the
        // end.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnHapus).visibility)
        var id = enqueue(activity)
        val zip = DownloadSystem.destination(DownloadSystem.request(app, id)!!)
        assertTrue(DownloadSystem.complete(app, id))
        Host.waitUntil { sheet(R.string.klik) != null && !zip.exists() }
        val manual = sheet(R.string.klik)!!
        manual.findViewById<View>(R.id.btn_download)!!.performClick()
        // nextStartedActivity consumes the intent it returns, so each check sees only the activity
        // started by its own tap.
        assertEquals("https://example.com/manual/zilong", shadowOf(activity).nextStartedActivity.dataString)
        manual.findViewById<View>(R.id.btn_tutorial)!!.performClick()
        assertEquals("https://www.youtube.com/watch?v=I_-uvO9UzIM", shadowOf(activity).nextStartedActivity.dataString)
        manual.findViewById<View>(R.id.btn_cancel)!!.performClick()

        // A failed download, and one removed outside the app (from its notification): the failure sheet.
        for (end in listOf<(Long) -> Unit>({ DownloadSystem.fail(app, it) }, { app.getSystemService(DownloadManager::class.java).remove(it) })) {
            id = enqueue(activity)
            // The request ends either through the fake's failure or through
            // DownloadManager.remove. Both must lead to the same failure sheet.
            end(id)
            Host.waitUntil { sheet(R.string.gagal_download) != null }
            sheet(R.string.gagal_download)!!.findViewById<View>(R.id.btn_download)!!.performClick()
        }

        // Cancel on the progress sheet: the download is removed and the screen closes.
        id = enqueue(activity)
        sheet(R.string.proses_download_file)!!.findViewById<View>(R.id.btn_cancel)!!.performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.listskinFragment }
        // A null request shows that Cancel removed the download from the service, not just the
        // sheet.
        assertTrue(DownloadSystem.request(app, id) == null)

        // A blank link, and a file name that leaves the Downloads folder: the failure sheet, nothing enqueued.
        val enqueued = DownloadSystem.ids()
        // Each skin goes through the normal Download taps but must fail before anything is
        // enqueued. One skin has no link, and the other has namafile ../x.zip.
        for (skin in listOf(
            SkinModel(title = "Blank Link", namafile = "blank.zip", created_at = "2024-01-01 00:00:00"),
            SkinModel(title = "Unsafe Name", link = Constant.BASE_URL + "packs/hero_a.zip", namafile = "../x.zip", created_at = "2024-01-01 00:00:00"),
        )) {
            nav.navigate(R.id.downloadFragment, bundleOf("SkinData" to skin))
            Host.waitUntil { nav.currentDestination?.id == R.id.downloadFragment && activity.text(R.id.list_title) == skin.title }
            startDownload(activity)
            Host.waitUntil { sheet(R.string.gagal_download) != null }
            sheet(R.string.gagal_download)!!.findViewById<View>(R.id.btn_cancel)!!.performClick()
            assertEquals(enqueued, DownloadSystem.ids())
            // Returns to the list screen before the next skin's download screen is pushed.
            nav.popBackStack()
        }
        // ../x.zip resolved against the Downloads folder would be x.zip in the storage root. Its
        // absence shows that nothing was written there.
        assertFalse(File(Environment.getExternalStorageDirectory(), "x.zip").exists())

        // hapusfile "tidak": no delete button.
        nav.popBackStack(R.id.dashBoardFragment, false)
        // The dashboard is kept on the stack, so its search field is there to fill.
        Host.waitUntil { nav.currentDestination?.id == R.id.dashBoardFragment }
        activity.findViewById<EditText>(R.id.etSearch).setText("Balmond")
        // openSkin taps the search button this time instead of a menu entry, using the text just
        // entered.
        openSkin(activity, nav, R.id.btn_search, "Balmond Classic Armor")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnHapus).visibility)
    }
}

package com.priterix.iniaplikasiskinya

import android.view.View
import android.widget.CheckBox
import com.priterix.iniaplikasiskinya.main.MainActivity
import host.ExternalStorageProvider
import host.Host
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFileTest : UserSteps() {
    private lateinit var art: File

    @Before
    fun setUp() {
        val storage = mountSharedStorage()
        ExternalStorageProvider.install(app, storage)
        // Old files in the game folder: an installed Hero_A pack, a folder named like it, and another pack's file.
        art = File(storage, "Android/data/com.mobile.legends/files/dragon2017/assets/Art/android")
        File(art, "Textures/Hero_A_Skins").mkdirs()
        for (name in listOf("Icon_Hero_A.txt", "Lancelot_Hero_A.txt", "Textures/Texture_Hero_A.txt", "Alucard_Hero_B.txt")) {
            File(art, name).writeText(name)
        }
    }

    private fun files(activity: MainActivity) = rows(activity, R.id.rvFiles, R.id.tvFolder)

    @Test
    fun findsAndDeletesOldFiles() {
        val (activity, nav) = launch()
        openSkin(activity, nav, R.id.menu_originalskin, "Lancelot Dragon Slayer")
        activity.findViewById<View>(R.id.btnHapus).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.searchfileFragment }
        assertEquals("Hero_A", nav.currentBackStackEntry!!.arguments!!.getString("Namafile"))

        activity.findViewById<View>(R.id.btnCarifile).performClick()
        Host.waitUntil { activity.findViewById<View>(R.id.frameLoading).visibility == View.GONE && files(activity).isNotEmpty() }
        assertEquals(setOf("Icon_Hero_A.txt", "Lancelot_Hero_A.txt", "Texture_Hero_A.txt"), files(activity).keys)

        files(activity)["Icon_Hero_A.txt"]!!.findViewById<CheckBox>(R.id.cbSelectFolder).performClick()
        activity.findViewById<View>(R.id.btnDelete).performClick()
        Host.waitUntil { files(activity).size == 2 }
        assertEquals(setOf("Lancelot_Hero_A.txt", "Texture_Hero_A.txt"), files(activity).keys)
        assertEquals(listOf("Alucard_Hero_B.txt", "Lancelot_Hero_A.txt", "Textures"), art.list()!!.sorted())

        activity.findViewById<View>(R.id.btnSelectAll).performClick()
        activity.findViewById<View>(R.id.btnDelete).performClick()
        Host.waitUntil { files(activity).isEmpty() }
        assertEquals(listOf("Alucard_Hero_B.txt", "Textures"), art.list()!!.sorted())
        assertEquals(listOf("Hero_A_Skins"), File(art, "Textures").list()!!.toList())
    }
}

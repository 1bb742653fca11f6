package com.priterix.iniaplikasiskinya

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priterix.iniaplikasiskinya.main.MainActivity
import com.priterix.iniaplikasiskinya.util.Constant
import host.Host
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowDialog

/** The device's storage, and what a user does on the way to a skin's download screen and its sheets: shared by the download and delete-files tests. */
object UserSteps {

    /**
     * Mounts the device's shared storage as on a phone: Robolectric's default puts the public folders
     * (Download, Documents) outside getExternalStorageDirectory(), while the app builds their paths
     * from it. The game is installed: its data folder (Constant.FOLDER_INSTAL) exists. Returns the storage root.
     */
    fun mountSharedStorage(): File {
        val root = RuntimeEnvironment.getTempDirectory().createIfNotExists("sdcard")
        File(root.toFile(), Constant.FOLDER_INSTAL).mkdirs()
        ShadowEnvironment.setExternalStorageDirectory(root)
        ShadowEnvironment.setExternalStoragePublicDirectory(root)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        return root.toFile()
    }

    /** Launches MainActivity and waits for the dashboard. */
    fun launch(): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        Host.waitUntil { nav.currentDestination?.id == R.id.dashBoardFragment }
        return activity to nav
    }

    /** Dashboard menu entry [menuId] -> the list -> the row titled [title] -> the download screen. */
    fun openSkin(activity: MainActivity, nav: NavController, menuId: Int, title: String) {
        activity.findViewById<View>(menuId).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.listskinFragment }
        Host.waitUntil { rows(activity, R.id.skinList, R.id.categoryTitle).containsKey(title) }
        rows(activity, R.id.skinList, R.id.categoryTitle)[title]!!.findViewById<View>(R.id.listWallpaperItem).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.downloadFragment }
    }

    /** The rows of RecyclerView [listId] on screen, by the text of their [textId] view (laid out first, as a frame would). */
    fun rows(activity: MainActivity, listId: Int, textId: Int): Map<String, View> {
        val rv = activity.findViewById<RecyclerView>(listId) ?: return emptyMap()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(textId).text.toString() }
    }

    /** The sheet most recently shown, when it is still showing and titled [titleRes] (sheets share button ids). */
    fun sheet(titleRes: Int): BottomSheetDialog? =
        (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing && texts(it.window!!.decorView).contains(it.context.getString(titleRes)) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Constant fields the app's screens change; reset after each test. */
    fun resetConstants() {
        Constant.categoryName = ""
        Constant.skinListTitle = ""
        Constant.isSearch = false
        Constant.INTER = false
    }
}

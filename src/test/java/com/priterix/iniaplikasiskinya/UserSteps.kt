package com.priterix.iniaplikasiskinya

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiStubServer
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.ump.ConsentInformation
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonParser
import com.ironsource.mediationsdk.IronSource
import com.priterix.iniaplikasiskinya.main.MainActivity
import com.priterix.iniaplikasiskinya.util.Constant
import host.Host
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * The tests' shared setup, and what a user does in the app. Before each test: the stand-ins' records
 * are reset, the API stand-in server runs and the network is connected. After it: the launched
 * screens are destroyed (which stops the download screen's polling), the server stops and the
 * Constant fields the app changes are put back.
 */
abstract class UserSteps {
    protected lateinit var server: ApiStubServer
    protected val app = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<MainActivity>>()
    private val mainAds = Constant.SELECT_MAIN_ADS
    private val backupAds = Constant.SELECT_BACKUP_ADS
    private val childDirected = Constant.CHILD_DIRECT_GDPR

    /** The API stand-in server the test runs against: the tests begin behind the licence check, so the server answers protectapp "false". */
    protected open fun startServer(): ApiStubServer = startServer(protectApp = "false")

    /** Serves a copy of stubs/server/data/api.json whose protectapp answer is [protectApp], with the same packs. */
    protected fun startServer(protectApp: String): ApiStubServer {
        val data = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/server/data/api.json")))).asJsonObject
        data.getAsJsonObject("sistem").addProperty("protectapp", protectApp)
        val dir = Files.createTempDirectory("api").toFile().apply { deleteOnExit() }
        Files.createSymbolicLink(dir.resolve("packs").apply { deleteOnExit() }.toPath(), Paths.get("stubs/server/data/packs").toAbsolutePath())
        val file = dir.resolve("api.json").apply { deleteOnExit() }.toPath()
        Files.write(file, data.toString().toByteArray())
        return Host.startServer(file)
    }

    @Before
    fun startServerAndNetwork() {
        MobileAds.resetForTest()
        AppLovinSdk.resetForTest()
        IronSource.resetForTest()
        ConsentInformation.resetForTest()
        FirebaseMessaging.subscribedTopics.clear()
        server = startServer()
        Host.connectNetwork(app)
    }

    @After
    fun stopServerAndRestoreConstants() {
        for (controller in controllers) if (!controller.get().isDestroyed) controller.pause().stop().destroy()
        server.stop()
        Constant.categoryName = ""
        Constant.skinListTitle = ""
        Constant.isSearch = false
        Constant.INTER = false
        Constant.PROTECTAPP = false
        Constant.APP_ID = app.packageName
        Constant.SELECT_MAIN_ADS = mainAds
        Constant.SELECT_BACKUP_ADS = backupAds
        Constant.CHILD_DIRECT_GDPR = childDirected
    }

    /**
     * Mounts the device's shared storage as on a phone: Robolectric's default puts the public folders
     * (Download, Documents) outside getExternalStorageDirectory(), while the app builds their paths
     * from it. The game is installed: its data folder (Constant.FOLDER_INSTAL) exists. Returns the storage root.
     */
    protected fun mountSharedStorage(): File {
        val root = RuntimeEnvironment.getTempDirectory().createIfNotExists("sdcard")
        File(root.toFile(), Constant.FOLDER_INSTAL).mkdirs()
        ShadowEnvironment.setExternalStorageDirectory(root)
        ShadowEnvironment.setExternalStoragePublicDirectory(root)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        return root.toFile()
    }

    /** Builds MainActivity (the splash screen starts); does not wait. */
    protected fun startMainActivity(): Pair<MainActivity, NavController> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers += controller
        val activity = controller.get()
        return activity to (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /** Launches MainActivity and waits for the dashboard and its view, so the splash has loaded the server's ad settings. */
    protected fun launch(): Pair<MainActivity, NavController> {
        val (activity, nav) = startMainActivity()
        Host.waitUntil { nav.currentDestination?.id == R.id.dashBoardFragment && activity.findViewById<View>(R.id.carousel) != null }
        return activity to nav
    }

    /** The view of the screen the nav host shows. */
    protected fun screen(activity: MainActivity): View =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The rows of [list], laid out in full, in adapter order. */
    protected fun laidOutRows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
    }

    /** Dashboard menu entry [menuId] -> the list -> the row titled [title] -> the download screen. */
    protected fun openSkin(activity: MainActivity, nav: NavController, menuId: Int, title: String) {
        activity.findViewById<View>(menuId).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.listskinFragment }
        Host.waitUntil { rows(activity, R.id.skinList, R.id.categoryTitle).containsKey(title) }
        rows(activity, R.id.skinList, R.id.categoryTitle)[title]!!.findViewById<View>(R.id.listWallpaperItem).performClick()
        Host.waitUntil { nav.currentDestination?.id == R.id.downloadFragment }
    }

    /** The rows of RecyclerView [listId] on screen, by the text of their [textId] view (laid out first, as a frame would). */
    protected fun rows(activity: MainActivity, listId: Int, textId: Int): Map<String, View> {
        val rv = activity.findViewById<RecyclerView>(listId) ?: return emptyMap()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(textId).text.toString() }
    }

    /** The sheet most recently shown, when it is still showing and titled [titleRes] (sheets share button ids). */
    protected fun sheet(titleRes: Int): BottomSheetDialog? =
        (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing && texts(it.window!!.decorView).contains(it.context.getString(titleRes)) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

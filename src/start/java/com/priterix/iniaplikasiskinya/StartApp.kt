package com.priterix.iniaplikasiskinya

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.priterix.iniaplikasiskinya.main.MainActivity
import host.Host
import java.io.File
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Starts the app in Robolectric, its host here: the API stand-in server on this machine, a
 * connected network, then MainActivity until the dashboard shows. Prints what the screen holds and
 * the title of the dialog over it (the licence refusal), and saves a screenshot to
 * target/dashboard.png. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Started before the activity so that requests made during setup() find the server.
        val server = Host.startServer()
        Host.connectNetwork(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // This is a lambda, not a value, because the carousel view may not exist until the
        // dashboard fragment is shown. It is looked up again on every call.
        val carousel = { activity.findViewById<ImageCarousel?>(R.id.carousel) }
        // The carousel's data arrives after its network call. From then on the dashboard counts as
        // shown.
        Host.waitUntil { carousel()?.getData()?.isNotEmpty() == true }

        val root = activity.window.decorView
        println("Destination: " + activity.resources.getResourceEntryName(host.navController.currentDestination!!.id))
        println("Texts: " + texts(root))
        println("Carousel items: " + carousel()!!.getData().size)
        println("Dialog: " + ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title })
        // root has its size from the layout done by setup(). A zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, the module root under Maven, where target
        // already exists.
        File("target/dashboard.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/dashboard.png")
        server.stop()
    }

    /**
     * Collects text depth-first. A hidden view hides all of its children's text, and blank texts
     * are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

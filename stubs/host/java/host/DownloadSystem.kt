// Stand-in for the system side of DownloadManager (the device's download service), which Robolectric
// lacks: its ShadowDownloadManager only records the requests the app enqueues. The test plays the
// system: complete() fetches a request's URI into the file the request names and marks it
// STATUS_SUCCESSFUL (or STATUS_FAILED on an HTTP or I/O error); fail() marks it failed.
package host

import android.app.DownloadManager
import android.content.Context
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.util.ReflectionHelpers

object DownloadSystem {

    private fun manager(context: Context) = shadowOf(context.getSystemService(DownloadManager::class.java))

    /** The ids of the requests enqueued and not removed, in order. */
    fun ids(): List<Long> =
        ReflectionHelpers.getStaticField<Map<Long, DownloadManager.Request>>(ShadowDownloadManager::class.java, "requestMap").keys.sorted()

    /** The request enqueued under [id], or null (never enqueued, or removed). */
    fun request(context: Context, id: Long): DownloadManager.Request? = manager(context).getRequest(id)

    /** The destination file the request names. */
    fun destination(request: DownloadManager.Request): File = File(shadowOf(request).destination.path!!)

    /** Downloads request [id] as the system would; returns whether it succeeded. */
    fun complete(context: Context, id: Long): Boolean {
        val request = shadowOf(request(context, id)!!)
        val target = File(request.destination.path!!)
        return try {
            val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}")
                target.parentFile?.mkdirs()
                val size = connection.inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
                request.totalSize = size
                request.bytesSoFar = size
                request.status = DownloadManager.STATUS_SUCCESSFUL
                true
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            request.status = DownloadManager.STATUS_FAILED
            false
        }
    }

    /** Marks request [id] failed, as the system does when a download cannot finish. */
    fun fail(context: Context, id: Long) {
        shadowOf(request(context, id)!!).status = DownloadManager.STATUS_FAILED
    }
}

// The host's side of the app in Robolectric (its host on these machines, which has no network or
// server of its own): runs the API stand-in server on this machine and points the app at it, marks
// the network connected, and waits on the main looper. Used by the start and the tests.
package host

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import apistub.ApiStubServer
import com.priterix.iniaplikasiskinya.util.Constant
import java.nio.file.Path
import java.nio.file.Paths
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

object Host {

    fun startServer(dataFile: Path = Paths.get("stubs/server/data/api.json")): ApiStubServer {
        val server = ApiStubServer(dataFile)
        Constant.BASE_URL = server.start(0)
        return server
    }

    fun connectNetwork(context: Context, transport: Int = NetworkCapabilities.TRANSPORT_WIFI) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper until [condition] holds; the app's network calls finish on other threads. */
    fun waitUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}

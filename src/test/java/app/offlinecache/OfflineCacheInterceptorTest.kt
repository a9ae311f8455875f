/*
 * Checks that a GET answered once is served from the client's cache after its server stops, while
 * a URL that was never fetched fails. ensureStarted sets up the network layer's content provider.
 * The test then starts a second server on a free port, fetches the configuration, stops that
 * server and fetches again. The reply is parsed with a BaseNetBean<ConfigBean> Type from
 * TypeBuilder, because generic arguments are erased at runtime.
 */
package app.offlinecache

import app.net.NetManager
import app.net.ReplacementServer
import com.qj.zddjq.data.BaseNetBean
import com.qj.zddjq.data.ConfigBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import types.TypeBuilder
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Path

/** The app's HTTP client answers a GET from its cache when the server cannot be reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineCacheInterceptorTest {
    private val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(ConfigBean::class.java).build()

    private fun get(url: String): BaseNetBean<ConfigBean> = runBlocking {
        NetManager.getSuperNet<BaseNetBean<ConfigBean>>(NetManager.urlApi.get(url), this, type)!!
    }

    @Test
    fun cachedReplyServesAGetWhileTheServerIsDown() {
        ReplacementServer.ensureStarted()
        // ServerSocket(0) takes a free port from the operating system and releases it at once, so
        // the second server can bind to it. Using a separate server lets the test stop it while
        // the shared server keeps running.
        val port = ServerSocket(0).use { it.localPort }
        val state: File = Files.createTempDirectory(Path.of("target"), "offline").toFile()
        val server = ReplacementServer.start(port, state)
        val url = "http://localhost:$port/api/user/getConfiguration"
        val live = try {
            get(url)
        } finally {
            // waitFor makes sure the server has exited before the offline request.
            server.destroy()
            server.waitFor()
        }
        assertTrue(live.isOk)

        val offline = get(url)
        assertTrue(offline.isOk)
        assertEquals(live.data.rules.size, offline.data.rules.size)
        // The banner was never fetched while the server was live, so nothing is cached and this
        // request must fail.
        assertFalse(get("http://localhost:$port/api/user/getBanner").isOk)
    }
}

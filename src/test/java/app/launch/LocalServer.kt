package app.launch

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/**
 * The app's servers (http://localhost:8080/) for a job test: a JDK HttpServer on a free port that
 * the JVM's proxy selector reaches for host localhost. [answer] gives the body for a method and
 * path (null: 404); every request is kept as "METHOD path body". close() puts the old selector back.
 */
class LocalServer(private val answer: (method: String, path: String) -> String?) : AutoCloseable {
    val requests = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val system = ProxySelector.getDefault()

    init {
        server.createContext("/") { exchange ->
            val method = exchange.requestMethod
            // a proxied request names the whole URL: keep its path and query
            val path = exchange.requestURI.run { rawPath + (rawQuery?.let { "?$it" } ?: "") }
            requests.add("$method $path ${String(exchange.requestBody.readAllBytes())}")
            val text = answer(method, path)
            val body = text?.takeIf { it != NO_CONTENT }?.toByteArray()
            exchange.sendResponseHeaders(if (text == NO_CONTENT) 204 else if (body == null) 404 else 200, if (body == null || body.isEmpty()) -1 else body.size.toLong())
            body?.takeIf { it.isNotEmpty() }?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "localhost") listOf(Proxy(Proxy.Type.HTTP, server.address)) else system.select(uri)

            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
    }

    override fun close() {
        ProxySelector.setDefault(system)
        server.stop(0)
    }

    companion object {
        /** The answer that is sent as an empty 204 (No Content) reply. */
        const val NO_CONTENT = "<204 No Content>"

        /** What a sign-in leaves for the wired API: the person, the account, its country and an unexpired token. */
        @JvmStatic
        fun signIn(prefs: PreferencesManager) {
            prefs.putString("PERSON_ID", "p-1")
            prefs.putString("WIRED_ACCOUNT_ID", "account-1")
            prefs.putString("WIRED_COUNTRY", "FR")
            val exp = "{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}"
            prefs.putString("com.accenture.renault.WIRED_ACCESS_TOKEN",
                "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding().encodeToString(exp.toByteArray()) + ".s")
        }

        /** The app's threads get real time while the main looper runs on, up to 20 seconds. */
        @JvmStatic
        fun waitUntil(done: () -> Boolean) {
            for (i in 0 until 200) {
                if (done()) return
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(100)
            }
            assertTrue("timed out", done())
        }
    }
}

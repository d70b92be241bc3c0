package com.pelderio.maps.ui.features.maphome

import android.view.View
import app.launch.LocalServer.Companion.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.IOException
import java.net.InetAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.nio.file.Files
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The reachable area (G9): on an electric car's map tab, once the car's position is known, the
 * reachable-area button asks the weather at that position, the car's battery and the range
 * service's area, and shows it (the button selected).
 */
class ReachableAreaTest : MapTab() {
    private val weather = WeatherServer("""{"main":{"temp":12.5}}""")

    override fun answer(method: String, path: String) = when {
        path.contains("/cars/$VIN/location") -> """{"data":{"type":"Car","id":"$VIN","attributes":{"gpsLatitude":48.85,
            "gpsLongitude":2.35,"lastUpdateTime":"2026-12-17T10:00:00Z"}}}"""
        path.contains("/cars/$VIN/battery-status") -> """{"data":{"type":"Car","id":"$VIN","attributes":{"batteryLevel":76,"batteryAutonomy":312}}}"""
        path.contains("/journey/v1.0/reachablearea") -> "{}"
        else -> null
    }

    @After
    fun stopWeather() = weather.close()

    @Test
    fun theButtonShowsTheAreaTheCarReachesFromWhereItStands() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("battery_status" to true, "ze_reachable_area" to true, "find_my_car" to true))
        vehicles = vehicles("GDC", "362", "12")
        openMapTab()
        val button = map.requireView().findViewById<View>(R.id.fab_reachable)
        waitUntil { map.carLocation != null && button.visibility == View.VISIBLE }
        button.performClick()
        waitUntil { maps.reachableAreaLiveData.value is ReachableAreaUiState.Success }
        waitUntil { button.isSelected }
        assertTrue(weather.requests.toString(), weather.requests.single().startsWith("GET /data/2.5/weather?lat=48.85&lon=2.35&units=metric"))
        val asked = server.requests.first { it.contains("/journey/v1.0/reachablearea") }
        assertTrue(asked, asked.startsWith("POST") && asked.contains("\"VF1E1DAS\"") && asked.contains("76") && asked.contains("12"))
    }

    /**
     * OpenWeatherMap's stand-in: the proxy the app's client tunnels through to its host, answering over TLS
     * with a certificate made for that host, which this test's JVM (a fork of its own) trusts.
     */
    private class WeatherServer(private val body: String) : AutoCloseable {
        val requests = CopyOnWriteArrayList<String>()
        private val socket = ServerSocket(0, 0, InetAddress.getLoopbackAddress())
        private val system = ProxySelector.getDefault()
        private val tls: SSLContext

        init {
            val store = Files.createTempDirectory("weather").resolve("weather.p12").toString()
            ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "weather",
                "-keyalg", "RSA", "-dname", "CN=$HOST", "-ext", "san=dns:$HOST", "-validity", "2", "-keystore", store,
                "-storetype", "PKCS12", "-storepass", "secret").inheritIO().start().waitFor()
            System.setProperty("javax.net.ssl.trustStore", store)
            System.setProperty("javax.net.ssl.trustStorePassword", "secret")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            val keys = KeyStore.getInstance("PKCS12").apply { FileInputStream(store).use { load(it, "secret".toCharArray()) } }
            tls = SSLContext.getInstance("TLS").apply {
                init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "secret".toCharArray()) }.keyManagers, null, null)
            }
            thread(isDaemon = true) { while (true) (runCatching { socket.accept() }.getOrNull() ?: break).let { thread(isDaemon = true) { serve(it) } } }
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> =
                    if (uri.host == HOST) listOf(Proxy(Proxy.Type.HTTP, socket.localSocketAddress)) else system.select(uri)

                override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
            })
        }

        private fun serve(client: Socket) = client.use {
            head(client.getInputStream())
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            val secure = tls.socketFactory.createSocket(client, HOST, 443, true) as SSLSocket
            secure.useClientMode = false
            requests.add(head(secure.inputStream).substringBefore(" HTTP/"))
            val bytes = body.toByteArray()
            secure.outputStream.write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray() + bytes)
            secure.outputStream.flush()
            secure.close()
        }

        /** A request's head, up to its blank line. */
        private fun head(input: InputStream): String {
            val head = StringBuilder()
            while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: break)
            return head.toString()
        }

        override fun close() {
            ProxySelector.setDefault(system)
            socket.close()
        }

        companion object {
            const val HOST = "api.openweathermap.org"
        }
    }
}

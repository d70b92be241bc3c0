package com.pelderio.enginestart.view

import android.view.View
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.features.remoteservices.RemoteServiceActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import com.pelderio.core.utils.RemoteSecurityProtocol
import com.pelderio.enginestart.model.DisplayInformationSettings
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.DisplayInformationStore
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Remote engine start: the page reads the engine status from the car; once the status says the car
 * is closed and ready, the start button asks the car again and sends the start request (an SRP car:
 * the remote service screen with the start code).
 */
@RunWith(ProvidersRunner::class)
class EngineStartControlPageActivityTest {
    @Test
    fun theStartButtonSendsTheStartRequestWhenTheCarIsReady() {
        val statusReads = AtomicInteger()
        // The Kamereon back end (http://localhost:8080/ in the local remote config) answered by this one, through
        // the default proxy: the car is closed, ready for a start.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val resState = exchange.requestURI.path.endsWith("/cars/$VIN/res-state")
            if (resState) statusReads.incrementAndGet()
            val body = (if (resState) """{"data":{"type":"Car","id":"$VIN","attributes":{"code":"10"}}}""" else "{}").toByteArray()
            exchange.sendResponseHeaders(if (resState) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val previous = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, server.address))
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        val prefs = PreferencesManager.getInstance()
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs as Preferences2)).carDao()
        try {
            LauncherProbe.connectActiveNetwork()
            prefs.putString("WIRED_ACCOUNT_ID", "account-1")
            prefs.setVin(VIN)
            runBlocking { cars.insertAll(listOf(Car(vin = VIN, remoteSecurityProtocol = RemoteSecurityProtocol.SRP))) }
            // The information screens were seen and set not to show again.
            DisplayInformationStore(prefs).update(VIN, DisplayInformationSettings(true, true))

            val page = Robolectric.buildActivity(EngineStartControlPageActivity::class.java).setup().get()
            waitFor { page.viewModel.engineStartStateSubjectLiveData.value?.data }
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.centre_timer_layout).visibility)

            page.findViewById<View>(R.id.engine_start_stop_button).performClick()
            val request = waitFor { shadowOf(page).nextStartedActivityForResult }
            assertEquals(RemoteServiceActivity::class.java.name, request.intent.component!!.className)
            assertEquals(1321, request.intent.getIntExtra("remote_request", 0))
            assertEquals(2, statusReads.get())
        } finally {
            ProxySelector.setDefault(previous)
            server.stop(0)
            // The stores outlive the test (static instances): the next tests find them as they were.
            runBlocking(Dispatchers.IO) { cars.deleteCarByVIN(VIN) }
            prefs.remove("WIRED_ACCOUNT_ID")
            prefs.setVin(null)
        }
    }

    /** The first non-null answer, the main looper and the app's threads running on for up to 20 seconds. */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            read()?.let { return it }
            Thread.sleep(100)
        }
        val value = read()
        assertNotNull("nothing came within 20 seconds", value)
        return value!!
    }

    private companion object {
        const val VIN = "VF1TESTENGINE0001"
    }
}

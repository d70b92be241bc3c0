package com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.bradeza.pairing.model.StatusServiceKo
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import com.sun.net.httpserver.HttpServer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * The pairing prerequisites, opened as the car tab opens them when the car keeps its data private
 * (status DataPrivacyCheckFailed): the data privacy step's button reads the car back from the BFF;
 * while the car still keeps its data private the step stays, once it shares them the screen closes.
 */
@RunWith(ProvidersRunner::class)
class PairingDataCheckActivityTest {
    @Test
    fun theDataPrivacyStepClosesOnceTheCarSharesItsData() {
        val privacy = AtomicReference("on")
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val connectedVehicles = exchange.requestURI.path.endsWith("/accounts/account-1/connected-vehicles")
            val body = (if (connectedVehicles) """{"accountId":"account-1","vehicleLinks":[{"vin":"$VIN","connectedStatus":{"privacyModeStatus":"${privacy.get()}"}}]}""" else "{}").toByteArray()
            exchange.sendResponseHeaders(if (connectedVehicles) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val previous = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, server.address))
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance()
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs as Preferences2)).carDao()
        try {
            LauncherProbe.connectActiveNetwork()
            prefs.putString("WIRED_ACCOUNT_ID", "account-1")
            prefs.setVin(VIN)
            runBlocking { cars.insertAll(listOf(Car(vin = VIN, privacyModeStatus = "on"))) }

            val intent = Intent(app, PairingDataCheckActivity::class.java).putExtra("status", StatusServiceKo.DataPrivacyCheckFailed)
            val controller = Robolectric.buildActivity(PairingDataCheckActivity::class.java, intent).setup()
            // The car tab that opens this screen holds the current car already: the screen is shown again once the car list has it.
            waitFor { dataPrivacyStep(controller.get()).carListCache.currentCar }
            controller.recreate()
            val screen = controller.get()

            screen.findViewById<View>(R.id.btn_done).performClick()
            waitFor { dataPrivacyStep(screen).requireView().findViewById<View>(R.id.loader).takeIf { it.visibility == View.GONE && privacy.getAndSet("off") == "on" } }
            assertFalse(screen.isFinishing)

            screen.findViewById<View>(R.id.btn_done).performClick()
            waitFor { screen.takeIf { it.isFinishing } }
            assertEquals("off", cars.getCarByVinSingle(VIN).subscribeOn(Schedulers.io()).blockingGet().privacyModeStatus)
        } finally {
            ProxySelector.setDefault(previous)
            server.stop(0)
            // The stores outlive the test (static instances): the next tests find them as they were.
            runBlocking(Dispatchers.IO) { cars.deleteCarByVIN(VIN) }
            prefs.remove("WIRED_ACCOUNT_ID")
            prefs.setVin(null)
        }
    }

    private fun dataPrivacyStep(screen: PairingDataCheckActivity) =
        (screen.supportFragmentManager.findFragmentById(R.id.nav_home_fragment) as NavHostFragment).childFragmentManager.fragments[0] as DataPrivacyFragment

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
        const val VIN = "VF1TESTDATACHECK1"
    }
}

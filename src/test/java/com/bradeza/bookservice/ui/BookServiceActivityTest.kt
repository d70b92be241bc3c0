package com.bradeza.bookservice.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Book a service, started as the main screen starts it (with the car's dealer): the first step lists the stored car and
 * checks the mileage entered; validate opens the dealer selector, whose list shows that dealer as the wired API (a
 * stand-in server that the JVM's proxy selector reaches in place of localhost:8080) gives it.
 */
@RunWith(ProvidersRunner::class)
class BookServiceActivityTest {
    @Test
    fun theFirstStepTakesTheStoredCarAndItsMileageThenTheDealerStepListsTheDealer() {
        LauncherProbe.connectActiveNetwork()
        val app = RuntimeEnvironment.getApplication()
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).carDao()
        runBlocking { cars.insertAll(listOf(Car(vin = "VF1BOOKASERVICE01", brand = "DACIA", mileage = "12000", mileageUnit = "km"))) }
        val requests = CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/commerce/v1/dealers/") { exchange ->
            requests.add(exchange.requestURI.path)
            val answer = """{"dealerId":"D-0001","name":"Garage du Centre","receiveLead":true,"active":true,
                "geolocalization":{"lat":48.85,"lon":2.35}}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.write(answer)
            exchange.close()
        }
        server.start()
        val system = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "localhost") listOf(Proxy(Proxy.Type.HTTP, server.address)) else system.select(uri)

            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
        try {
            bookAService(app, requests)
        } finally {
            ProxySelector.setDefault(system)
            server.stop(0)
        }
    }

    private fun bookAService(app: android.app.Application, requests: List<String>) {
        val intent = Intent(app, BookServiceActivity::class.java).putExtra("extra_origin_dealer_id", "D-0001")
        val activity = Robolectric.buildActivity(BookServiceActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.car_recycler_view)
        waitFor({ "the car list shows ${list.adapter?.itemCount} cars" }) { list.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val mileage = activity.findViewById<EditText>(R.id.mileage_text_input)
        val validate = activity.findViewById<View>(R.id.bt_validate)
        // the car's mileage, in the unit the app shows
        val shown = waitFor({ "mileage ${mileage.text}" }) { mileage.text.toString().toLongOrNull() }
        assertTrue(validate.isEnabled)
        mileage.setText((shown - 1).toString())
        assertFalse("a mileage below the car's is refused", validate.isEnabled)
        mileage.setText((shown + 1000).toString())
        assertTrue(validate.isEnabled)

        validate.performClick()
        val dealers = waitFor({ "no dealer list shows" }) { activity.findViewById<RecyclerView>(R.id.dealer_list_rv) }
        val row = waitFor({ "the dealer list shows ${dealers.adapter?.itemCount} dealers" }) { dealers.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue("the dealer row shows ${texts(row)}", texts(row).contains("Garage du Centre"))
        assertEquals(listOf("/commerce/v1/dealers/D-0001"), requests)

        // the dealer offers no door-to-door or key drop: validating it goes on to the operations step
        waitFor({ "no dealer to validate" }) { activity.findViewById<View>(R.id.validate_fab).takeIf { it.hasOnClickListeners() } }.performClick()
        waitFor({ "still at ${activity.navController.currentDestination?.label}" }) { activity.navController.currentDestination?.takeIf { it.id == R.id.operationsFragment } }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first non-null value, the main looper and the app's threads running meanwhile (up to 20 s). */
    private fun <T> waitFor(state: () -> String, value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError(state())
    }
}

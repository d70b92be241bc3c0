package com.pelderio.common.features.map.dealer

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.models.Car
import com.pelderio.maps.ui.features.maphome.MapsFragment
import com.pelderio.maps.ui.features.maphome.MapsViewModel
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import unnamed.CarsDatabaseFactory
import unnamed.MappableItem
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * The map tab with a fuel car selected shows dealers; a dealer picked on the map opens its sheet
 * (name, address), whose star makes it the car's favourite dealer on the wired API, answered by a
 * stand-in server that the JVM's proxy selector reaches in place of the app's localhost:8080.
 */
@RunWith(ProvidersRunner::class)
class DealersFragmentTest {
    @Test
    fun aDealerPickedOnTheMapBecomesTheCarsFavourite() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance() as Preferences2
        val exp = "{\"exp\":${System.currentTimeMillis() / 1000 + 3600}}"
        prefs.putString("com.accenture.renault.WIRED_ACCESS_TOKEN", "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding().encodeToString(exp.toByteArray()) + ".s")
        prefs.putString("WIRED_ACCOUNT_ID", "acc-1")
        prefs.putString("com.accenture.renault.CURRENT_CAR_VIN", "VF1DEALERSHEET001")
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs))
        runBlocking {
            cars.carDao().insertAll(listOf(Car(vin = "VF1DEALERSHEET001", brand = "DACIA")))
            cars.selectedCarOrderDao().insert(SelectedCarOrderMediatorEntity(1, null, "VF1DEALERSHEET001"))
        }
        val posts = CopyOnWriteArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/commerce/v1/accounts/acc-1/vehicles/VF1DEALERSHEET001/preferred-dealer") { exchange ->
            posts.add(exchange.requestMethod + " " + String(exchange.requestBody.readAllBytes()))
            val answer = "{}".toByteArray()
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
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val host = NavHostFragment.create(R.navigation.map_navigation)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val map = waitFor({ "the map tab shows no map" }) { host.childFragmentManager.fragments.firstOrNull { it is MapsFragment } as MapsFragment? }
            val mapsViewModel = ViewModelProvider(activity, map.viewModelFactory)[MapsViewModel::class.java]
            waitFor({ "the map got no selected car" }) { mapsViewModel.carMapUi.value?.data }

            // what the map's marker click hands the view model
            val dealer = DealerUiModelMap(dealerId = "D-42", name = "Garage du Centre", address = "3 rue du Port", latLng = LatLng(48.86, 2.35))
            mapsViewModel.updateSelectedPlace(MappableItem(dealer))
            val sheet = waitFor({ "the picked dealer opened no sheet" }) {
                map.childFragmentManager.fragments.firstOrNull { it is DealersFragment && it.view != null }
            }
            val sheetView = sheet.requireView()
            waitFor({ "the sheet shows no dealer" }) { sheetView.findViewById<TextView>(R.id.poi_type).text.takeIf { it == "Garage du Centre" } }
            assertEquals("3 rue du Port", sheetView.findViewById<TextView>(R.id.address_text_view).text.toString())

            val star = sheetView.findViewById<CheckBox>(R.id.button_favorites)
            star.performClick()
            waitFor({ "no favourite dealer was posted" }) { posts.firstOrNull() }
            assertTrue(posts[0], posts[0].startsWith("POST") && posts[0].contains("\"D-42\""))
            assertTrue(star.isChecked)
        } finally {
            ProxySelector.setDefault(system)
            server.stop(0)
        }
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

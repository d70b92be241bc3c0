package com.pelderio.maps.ui.features.chargingspots.price

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity
import com.pelderio.core.models.Car
import com.pelderio.maps.ui.features.maphome.MapsFragment
import com.pelderio.maps.ui.features.maphome.MapsViewModel
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import com.pelderio.maps.ui.model.chargingspots.ConnectorDetailsUiModel
import com.pelderio.maps.ui.model.chargingspots.ConnectorUiModel
import com.pelderio.maps.ui.model.chargingspots.TariffUiModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.CarsDatabaseFactory
import unnamed.MappableItem
import unnamed.Preferences2
import unnamed.PreferencesManager
import com.pelderio.core.models.VehicleDetailsOld

/**
 * A charging spot picked on the map tab opens its sheet; its payable connector opens the
 * connector's prices.
 */
@RunWith(ProvidersRunner::class)
class ConnectorPriceFragmentTest {
    @After
    fun resetFlags() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun aPayableConnectorOfThePickedSpotShowsItsPrices() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ze_charging_spots" to true))
        val prefs = PreferencesManager.getInstance() as Preferences2
        prefs.putString("com.accenture.renault.CURRENT_CAR_VIN", "VF1CHARGEPRICE001")
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs))
        runBlocking {
            cars.carDao().insertAll(listOf(Car(vin = "VF1CHARGEPRICE001", brand = "DACIA", vehicleDetails = VehicleDetailsOld(engineEnergyType = "ELEC"))))
            cars.selectedCarOrderDao().insert(SelectedCarOrderMediatorEntity(1, null, "VF1CHARGEPRICE001"))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.map_navigation)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val map = waitFor({ "the map tab shows no map" }) { host.childFragmentManager.fragments.firstOrNull { it is MapsFragment } as MapsFragment? }
        val mapsViewModel = ViewModelProvider(activity, map.viewModelFactory)[MapsViewModel::class.java]
        waitFor({ "the map got no selected car" }) { mapsViewModel.carMapUi.value?.data?.takeIf { it.hasChargingSpots } }

        // what the map's marker click hands the view model
        val tariff = TariffUiModel("EUR", listOf(ConnectorDetailsUiModel(title = "Energy", price = "0.35 EUR/kWh")))
        val connector = ConnectorUiModel("C-1", name = "Type 2", speed = "22kW", status = "Available", payable = true, isFreeCharge = false, tariff = tariff)
        mapsViewModel.updateSelectedPlace(MappableItem(ChargeUiModel(id = "S-1", name = "Parking du Port", latitude = 48.86, longitude = 2.35, connector = listOf(connector))))
        val row = waitFor({ "the picked spot's sheet lists no connector" }) { rowOf(map.requireView(), "Type 2") }
        row.performClick()

        val prices = waitFor({ "the connector opened no prices" }) {
            host.childFragmentManager.fragments.firstOrNull { it is ConnectorPriceFragment }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.findViewHolderForAdapterPosition(0)?.itemView
        }
        val price = prices.findViewById<TextView>(R.id.price_tv).text.toString()
        assertTrue(price, price.contains("0.35 EUR/kWh"))
    }

    /** The list row under [root] whose connector name reads [name]. */
    private fun rowOf(root: View, name: String): View? {
        if (root is TextView && root.id == R.id.name_text && root.text == name) {
            var row: View = root
            while ((row.parent as? View)?.let { it !is RecyclerView } == true) row = row.parent as View
            return row
        }
        return (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rowOf(group.getChildAt(it), name) } }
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

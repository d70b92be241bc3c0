package com.pelderio.maps.ui.features.chargingspots

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity
import com.pelderio.core.models.Car
import com.pelderio.maps.data.datasource.databases.MapsDataBase
import com.pelderio.maps.ui.features.maphome.MapsFragment
import com.pelderio.maps.ui.features.maphome.MapsViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.CarsDatabaseFactory
import unnamed.DatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager
import com.pelderio.core.models.VehicleDetailsOld

/**
 * The map tab with an electric car selected shows charging spots; its filter button opens the
 * charging-spot filter, where "available only" is switched on and applied: the person's filter
 * is stored and the filter closes.
 */
@RunWith(ProvidersRunner::class)
class ChargingSpotFilterFragmentTest {
    @After
    fun resetFlags() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun theMapsFilterStoresTheAvailableOnlyChoice() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ze_charging_spots" to true))
        val prefs = PreferencesManager.getInstance() as Preferences2
        prefs.putString("PERSON_ID", "p-filter")
        prefs.putString("com.accenture.renault.CURRENT_CAR_VIN", "VF1FILTERSPOTS001")
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs))
        runBlocking {
            cars.carDao().insertAll(listOf(Car(vin = "VF1FILTERSPOTS001", brand = "DACIA", vehicleDetails = VehicleDetailsOld(engineEnergyType = "ELEC"))))
            cars.selectedCarOrderDao().insert(SelectedCarOrderMediatorEntity(1, null, "VF1FILTERSPOTS001"))
        }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.map_navigation)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val map = waitFor({ "the map tab shows no map" }) { host.childFragmentManager.fragments.firstOrNull { it is MapsFragment } }
        val mapsViewModel = ViewModelProvider(activity, (map as MapsFragment).viewModelFactory)[MapsViewModel::class.java]
        waitFor({ "the map got no selected car" }) { mapsViewModel.carMapUi.value?.data?.takeIf { it.hasChargingSpots } }
        map.requireView().findViewById<View>(R.id.filter_actions_button).performClick()

        val filter = waitFor({ "the filter button opened no filter" }) { dialogOf(host) }
        val available = waitFor({ "the filter shows no availability switch" }) { filter.view?.findViewById<View>(R.id.switch_filter) }
        ShadowLooper.idleMainLooper()
        available.performClick()
        filter.requireView().findViewById<View>(R.id.results_plug_Button).performClick()

        waitFor({ "the applied filter stays open" }) { if (dialogOf(host) == null) true else null }
        val stored = MapsDataBase.getInstance(app, DatabaseFactory()).chargingSpotFilterDao().findByPersonId("p-filter").subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(true, stored?.isAvailable)
    }

    private fun dialogOf(host: NavHostFragment): Fragment? =
        host.childFragmentManager.fragments.firstOrNull { it is ChargingSpotFilterFragment && it.isAdded }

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

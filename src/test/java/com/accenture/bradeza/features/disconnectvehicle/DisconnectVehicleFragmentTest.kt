package com.accenture.bradeza.features.disconnectvehicle

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.launch.LauncherProbe
import app.launch.LocalServer
import app.launch.LocalServer.Companion.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Disconnecting a connected car (C5): the car selector's option sheet opens nav_home's disconnectVehicleFragment
 * with the car's VIN and the account; confirm unpairs the car, reads the account's cars again and stores the car
 * as the back end now gives it (no longer connected), selected as the current car.
 */
@RunWith(ProvidersRunner::class)
class DisconnectVehicleFragmentTest {
    @Test
    fun confirmingUnpairsTheCarAndStoresItDisconnected() {
        val prefs = PreferencesManager.getInstance()
        LocalServer.signIn(prefs)
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs as Preferences2)).carDao()
        runBlocking { cars.insertAll(listOf(Car(vin = VIN, connected = true))) }
        LauncherProbe.connectActiveNetwork()
        LocalServer { method, path ->
            when {
                method == "POST" && path.contains("/vehicles/$VIN/unpairing") -> "{}"
                path.contains("/accounts/account-1/connected-vehicles") -> """{"accountId":"account-1","country":"FR",
                    "vehicleLinks":[{"brand":"DACIA","vin":"$VIN","connectedStatus":{"connected":false}}]}"""
                else -> null
            }
        }.use { server ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // The nav host in a container of its own, as in the main screen (a snackbar's parent is then the content view).
            val container = FrameLayout(activity).apply { id = View.generateViewId() }
            activity.setContentView(container)
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction().add(container.id, host).setPrimaryNavigationFragment(host).commitNow()
            val navController = host.navController
            // What CarSelectorOptionBottomDialogFragment.launchDisconnectCar navigates with.
            val graph = navController.navInflater.inflate(R.navigation.nav_home).apply { setStartDestination(R.id.disconnectVehicleFragment) }
            navController.setGraph(graph, bundleOf("vin" to VIN, "accountId" to "account-1"))
            ShadowLooper.idleMainLooper()

            host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.action_button).performClick()
            // On success the page selects the car, after storing it as the back end now gives it.
            waitUntil { prefs.vin == VIN }
            assertEquals(false, runBlocking { cars.findByVin(VIN) }.single().connected)
            assertTrue(server.requests.toString(), server.requests.any {
                it.startsWith("POST /commerce/v1/accounts/account-1/vehicles/$VIN/unpairing")
            })
        }
    }

    private companion object {
        const val VIN = "VF1TESTUNPAIR0001"
    }
}

package com.accenture.bradeza.features.deletevehicle

import android.view.View
import android.widget.FrameLayout
import android.widget.Spinner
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Removing a car (C4): the car selector's option sheet opens nav_home's deleteVehicleFragment with the car's
 * VIN and the account; the page lists the back end's cancellation reasons by priority, Yes deletes the car
 * with the chosen reason, the car leaves the stored garage and the car page opens again.
 */
@RunWith(ProvidersRunner::class)
class DeleteVehicleFragmentTest {
    @Test
    fun theChosenReasonGoesWithTheDeletionAndTheCarLeavesTheGarage() {
        val prefs = PreferencesManager.getInstance()
        LocalServer.signIn(prefs)
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs as Preferences2)).carDao()
        runBlocking { cars.insertAll(listOf(Car(vin = VIN))) }
        LauncherProbe.connectActiveNetwork()
        LocalServer { method, path ->
            when {
                path.contains("referenceCode=VEHICLECANCELREASON") -> REASONS
                method == "DELETE" -> "{}"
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
            // What CarSelectorOptionBottomDialogFragment.launchDeleteCar navigates with.
            val graph = navController.navInflater.inflate(R.navigation.nav_home).apply { setStartDestination(R.id.deleteVehicleFragment) }
            navController.setGraph(graph, bundleOf("vin" to VIN, "accountId" to "account-1"))
            ShadowLooper.idleMainLooper()
            val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()

            val spinner = page.findViewById<Spinner>(R.id.car)
            waitUntil { spinner.adapter?.count == 3 }
            assertEquals("Sold", spinner.adapter.getItem(1))
            spinner.setSelection(2)
            ShadowLooper.idleMainLooper()
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.delete_car_information).visibility)

            // The car page, shown at the end, animates its loading shimmer: frames run only as the clock moves on.
            ShadowChoreographer.setPaused(true)
            page.findViewById<View>(R.id.yes_btn).performClick()
            waitUntil { navController.currentDestination?.id == R.id.car_page }
            assertTrue(server.requests.toString(), server.requests.any {
                it.startsWith("DELETE /commerce/v1/accounts/account-1/vehicles/$VIN?") && it.contains("cancellationReasonCode=STOLEN")
            })
            assertTrue(runBlocking { cars.findByVin(VIN) }.isEmpty())
        }
    }

    private companion object {
        const val VIN = "VF1TESTDELETE0001"
        const val REASONS = """{"values":[
            {"valueCode":"STOLEN","displayPriority":2,"countryLabel":"FR","displayValue":"Stolen","status":"ACTIVE"},
            {"valueCode":"SOLD","displayPriority":1,"countryLabel":"FR","displayValue":"Sold","status":"ACTIVE"}]}"""
    }
}

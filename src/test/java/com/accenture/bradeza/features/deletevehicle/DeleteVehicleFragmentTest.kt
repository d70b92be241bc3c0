package com.accenture.bradeza.features.deletevehicle

import android.view.View
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.accenture.bradeza.features.main.carselection.ui.CarSelectorFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Removing a car, from the main screen: the car tab's garage button opens the car selector, the car's
 * option button its option sheet, whose remove option opens nav_home's deleteVehicleFragment with the car's
 * VIN and the account; the page lists the back end's cancellation reasons by priority, Yes deletes the car
 * with the chosen reason, the car leaves the stored garage and the car page opens again.
 */
class DeleteVehicleFragmentTest : CarTab() {
    @Test
    fun theChosenReasonGoesWithTheDeletionAndTheCarLeavesTheGarage() {
        server.put("/commerce/v1/entities/countries-values", REASONS)
        // the car as the account holds it
        server.put("/commerce/v1/accounts/account-1/vehicles/$VIN", """{"vin":"$VIN"}""")
        openCarTab()
        waitFor("Spring")
        clickTag("CarPageToolbar.icon")
        lateinit var selector: CarSelectorFragment
        waitUntil { (shownTab() as? CarSelectorFragment)?.also { selector = it } != null }
        val list = selector.requireView().findViewById<RecyclerView>(R.id.secondary_list)
        waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewById<View>(R.id.ib_option)?.hasOnClickListeners() == true
        }
        list.findViewById<View>(R.id.ib_option).performClick()
        var remove: View? = null
        waitUntil {
            remove = (selector.parentFragmentManager.findFragmentByTag("CarSelectorOptionBottomDialogFragment") as? DialogFragment)
                ?.view?.findViewById<View>(R.id.icc_delete_car)?.findViewById<View>(R.id.button)?.takeIf { it.hasOnClickListeners() }
            remove != null
        }
        remove!!.performClick()
        waitUntil { shownTab() is DeleteVehicleFragment }
        val page = shownTab()!!.requireView()

        val spinner = page.findViewById<Spinner>(R.id.car)
        waitUntil { spinner.adapter?.count == 3 }
        assertEquals("Sold", spinner.adapter.getItem(1))
        spinner.setSelection(2)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.delete_car_information).visibility)

        // once deleted, the back end gives the account without the car
        server.put("$ACCOUNT/connected-vehicles", vehicles.substringBefore("\"vehicleLinks\":[") + "\"vehicleLinks\":[]}")
        page.findViewById<View>(R.id.yes_btn).performClick()
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_home_fragment) as NavHostFragment
        waitUntil { home.navController.currentDestination?.id == R.id.car_page }
        assertTrue(server.requests.toString(), server.requests.any {
            it.startsWith("DELETE /commerce/v1/accounts/account-1/vehicles/$VIN?") && it.contains("cancellationReasonCode=STOLEN")
        })
        assertTrue(server.requests.toString(), server.requests.any {
            it.startsWith("GET /commerce/v1/entities/countries-values?") && it.contains("referenceCode=VEHICLECANCELREASON")
        })
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).carDao()
        waitUntil { runBlocking { cars.findByVin(VIN) }.isEmpty() }
    }

    private companion object {
        const val REASONS = """{"values":[
            {"valueCode":"STOLEN","displayPriority":2,"countryLabel":"FR","displayValue":"Stolen","status":"ACTIVE"},
            {"valueCode":"SOLD","displayPriority":1,"countryLabel":"FR","displayValue":"Sold","status":"ACTIVE"}]}"""
    }
}

package com.accenture.bradeza.features.disconnectvehicle

import android.view.View
import androidx.fragment.app.DialogFragment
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
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Disconnecting a connected car, from the main screen: the car tab's garage button opens the car
 * selector, the car's option button its option sheet, whose disconnect option opens nav_home's
 * disconnectVehicleFragment with the car's VIN and the account; confirm unpairs the car, reads the account's
 * cars again and stores the car as the back end now gives it (no longer connected).
 */
class DisconnectVehicleFragmentTest : CarTab() {
    @Test
    fun confirmingUnpairsTheCarAndStoresItDisconnected() {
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
        var sheet: View? = null
        waitUntil {
            sheet = (selector.parentFragmentManager.findFragmentByTag("CarSelectorOptionBottomDialogFragment") as? DialogFragment)
                ?.view?.findViewById<View>(R.id.icc_disconnect_car)?.findViewById<View>(R.id.button)?.takeIf { it.hasOnClickListeners() }
            sheet != null
        }
        // once unpaired, the back end gives the car disconnected
        server.put("$ACCOUNT/connected-vehicles", vehicles.replace("\"connected\":true", "\"connected\":false"))
        sheet!!.performClick()
        waitUntil { shownTab() is DisconnectVehicleFragment }
        shownTab()!!.requireView().findViewById<View>(R.id.action_button).performClick()

        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(),
            CarsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).carDao()
        waitUntil { server.requests.any { it.startsWith("POST /commerce/v1/accounts/account-1/vehicles/$VIN/unpairing") } }
        waitUntil { runBlocking { cars.findByVin(VIN) }.singleOrNull()?.connected == false }
        assertEquals(VIN, PreferencesManager.getInstance().vin)
        assertTrue(server.requests.count { it.startsWith("GET $ACCOUNT/connected-vehicles") } >= 2)
    }
}

package com.accenture.bradeza.features.contractwarranty.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.launch.LauncherProbe
import app.launch.LocalServer
import app.launch.LocalServer.Companion.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity
import com.pelderio.core.models.Car
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Contracts and warranties (E16), opened as the car page's contracts tile opens it (a plain intent): the
 * selected car's contracts from the wired API are listed, the warranty in the warranty section.
 */
@RunWith(ProvidersRunner::class)
class ContractWarrantyActivityTest {
    @Test
    fun theSelectedCarsWarrantyIsListed() {
        val prefs = PreferencesManager.getInstance()
        LocalServer.signIn(prefs)
        prefs.setVin(VIN)
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs as Preferences2))
        runBlocking {
            cars.carDao().insertAll(listOf(Car(vin = VIN, brand = "DACIA")))
            cars.selectedCarOrderDao().insert(SelectedCarOrderMediatorEntity(1, null, VIN))
        }
        LauncherProbe.connectActiveNetwork()
        // The country's remote config shows the warranties section.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("car_page_contracts_maintenance_warranties" to true))
        LocalServer { _, path ->
            when {
                path.startsWith("/commerce/v1/accounts/account-1/vehicles/$VIN/contracts") ->
                    """[{"contractId":"C-1","type":"WARRANTY","description":"Manufacturer warranty","status":"ACTIVE","durationMonths":36}]"""
                path.contains("referenceCode=GROUP_CONTRACT_LABEL") -> """{"values":[]}"""
                else -> null
            }
        }.use { server ->
            val activity = Robolectric.buildActivity(ContractWarrantyActivity::class.java).setup().get()
            val warranties = activity.findViewById<View>(R.id.view_warranty)
            waitUntil { warranties.visibility == View.VISIBLE }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /commerce/v1/accounts/account-1/vehicles/$VIN/contracts") })
            assertEquals(1, warranties.findViewById<RecyclerView>(R.id.contracts_list).adapter!!.itemCount)
        }
    }

    private companion object {
        const val VIN = "VF1TESTCONTRACT01"
    }
}

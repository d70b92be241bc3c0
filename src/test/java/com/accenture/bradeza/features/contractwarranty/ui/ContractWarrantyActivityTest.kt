package com.accenture.bradeza.features.contractwarranty.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanExpiredFragment
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity
import com.pelderio.core.models.Car
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GEmail
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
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
        Jobs.signIn(prefs)
        prefs.setVin(VIN)
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs as Preferences2))
        runBlocking {
            cars.carDao().insertAll(listOf(Car(vin = VIN, brand = "DACIA")))
            cars.selectedCarOrderDao().insert(SelectedCarOrderMediatorEntity(1, null, VIN))
        }
        LauncherProbe.connectActiveNetwork()
        // The country's remote config shows the warranties section.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("car_page_contracts_maintenance_warranties" to true))
        Jobs.servers.put("/commerce/v1/accounts/account-1/vehicles/$VIN/contracts",
            """[{"contractId":"C-1","type":"WARRANTY","description":"Manufacturer warranty","status":"ACTIVE","durationMonths":36}]""")
        Jobs.servers.put("/commerce/v1/entities/countries-values", """{"values":[]}""")
        Jobs.servers.let { server ->
            val activity = Robolectric.buildActivity(ContractWarrantyActivity::class.java).setup().get()
            val warranties = activity.findViewById<View>(R.id.view_warranty)
            waitUntil { warranties.visibility == View.VISIBLE }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /commerce/v1/accounts/account-1/vehicles/$VIN/contracts") })
            assertEquals(1, warranties.findViewById<RecyclerView>(R.id.contracts_list).adapter!!.itemCount)
        }
    }

    /** The contracts page's data plan (a car with the MNO portal service): an expired plan shows its row among the services, which opens the expired page. */
    @Test
    fun anExpiredDataPlanOpensTheExpiredPage() {
        val prefs = PreferencesManager.getInstance()
        Jobs.signIn(prefs)
        prefs.setVin(VIN)
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs as Preferences2))
        runBlocking {
            cars.carDao().insertAll(listOf(Car(vin = VIN, brand = "DACIA", serviceMapping = listOf(MNO_PORTAL))))
            cars.selectedCarOrderDao().insert(SelectedCarOrderMediatorEntity(1, null, VIN))
        }
        // the signed-in person, as sign-in keeps it
        val person = GPerson().apply { personId = "p-1"; emails = listOf(GEmail("ana@mail.test", "MAIN", null, null)) }
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(RuntimeEnvironment.getApplication(), PersonsDatabaseFactory(prefs)).personDao().savePerson(person)
        }.get()
        LauncherProbe.connectActiveNetwork()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("mno_portal" to "http://localhost:8080/mno"))
        Jobs.servers.put("/commerce/v1/accounts/account-1/vehicles/$VIN/contracts", "[]")
        Jobs.servers.put("/commerce/v1/entities/countries-values", """{"values":[]}""")
        Jobs.servers.put("/commerce/v1/accounts/account-1/kamereon/kmno/v1/$VIN/current-bucket", """{"vin":"$VIN","code":"200993"}""")
        Jobs.servers.let { server ->
            val activity = Robolectric.buildActivity(ContractWarrantyActivity::class.java).setup().get()
            val services = activity.findViewById<View>(R.id.view_services).findViewById<RecyclerView>(R.id.contracts_list)
            waitUntil { services.visibility == View.VISIBLE && (services.adapter?.itemCount ?: 0) == 2 }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST") && it.contains("/kamereon/kmno/v1/$VIN/current-bucket") })
            // the expander, then the expired data plan row
            services.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            services.layout(0, 0, 1080, 1920)
            services.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_contract_warranty) as NavHostFragment
            waitUntil { host.childFragmentManager.fragments.any { it is DataPlanExpiredFragment && it.view != null } }
            assertEquals(R.id.dataPlanExpiredFragment, host.navController.currentDestination!!.id)
        }
    }

    private companion object {
        const val VIN = "VF1TESTCONTRACT01"
        const val MNO_PORTAL = 801
    }
}

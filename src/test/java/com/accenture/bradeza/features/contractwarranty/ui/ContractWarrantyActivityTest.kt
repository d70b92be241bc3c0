/*
 * These tests open ContractWarrantyActivity as the car tab does: they set remote-config defaults
 * and canned answers on Jobs.servers, click the contracts tile, and build the activity from the
 * intent the main activity started. Each then polls with waitUntil until the asynchronous load
 * shows the expected view, and checks the request log for the call that fed it. The second test
 * also stores a signed-in person and follows the services list's second row into the navigation
 * graph's expired data plan destination.
 */
package com.accenture.bradeza.features.contractwarranty.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanExpiredFragment
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GEmail
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Contracts and warranties, from the car tab's contracts tile (the served car page layout, the country's
 * flag contracts_and_warranties): the selected car's contracts from the wired API are listed, the warranty in the
 * warranty section.
 */
class ContractWarrantyActivityTest : CarTab() {
    @Test
    fun theSelectedCarsWarrantyIsListed() {
        // The country's remote config shows the contracts tile and the warranties section.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("contracts_and_warranties" to true, "car_page_contracts_maintenance_warranties" to true))
        // A single contract typed WARRANTY, which is why the warranty section must hold exactly
        // one row.
        Jobs.servers.put("/commerce/v1/accounts/account-1/vehicles/$VIN/contracts",
            """[{"contractId":"C-1","type":"WARRANTY","description":"Manufacturer warranty","status":"ACTIVE","durationMonths":36}]""")
        // Both tests serve countries-values with an empty list, so that call gets an answer.
        Jobs.servers.put("/commerce/v1/entities/countries-values", """{"values":[]}""")
        Jobs.servers.let { server ->
            openCarTab()
            click("carpage_tile_contracts_title")
            val activity = Robolectric.buildActivity(ContractWarrantyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val warranties = activity.findViewById<View>(R.id.view_warranty)
            // The contracts arrive asynchronously, so the warranty section turning visible is the
            // sign they were shown.
            waitUntil { warranties.visibility == View.VISIBLE }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /commerce/v1/accounts/account-1/vehicles/$VIN/contracts") })
            assertEquals(1, warranties.findViewById<RecyclerView>(R.id.contracts_list).adapter!!.itemCount)
        }
    }

    /** The contracts page's data plan (a car with the MNO portal service): an expired plan shows its row among the services, which opens the expired page. */
    @Test
    fun anExpiredDataPlanOpensTheExpiredPage() {
        // The car's service list now holds MNO_PORTAL next to "GDC".
        vehicles = vehicles("GDC", "$MNO_PORTAL")
        val prefs = PreferencesManager.getInstance() as Preferences2
        // the signed-in person, as sign-in keeps it
        val person = GPerson().apply { personId = "p-1"; emails = listOf(GEmail("ana@mail.test", "MAIN", null, null)) }
        // The DAO write runs on its own thread, and get() blocks until it ends, so the person is
        // stored before the page opens; Room refuses queries on the main thread by default.
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(RuntimeEnvironment.getApplication(), PersonsDatabaseFactory(prefs)).personDao().savePerson(person)
        }.get()
        // mno_portal points at the local test server.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("contracts_and_warranties" to true, "mno_portal" to "http://localhost:8080/mno"))
        Jobs.servers.put("/commerce/v1/accounts/account-1/vehicles/$VIN/contracts", "[]")
        Jobs.servers.put("/commerce/v1/entities/countries-values", """{"values":[]}""")
        // The current-bucket answer carries a code the page reads to show the plan's row.
        Jobs.servers.put("/commerce/v1/accounts/account-1/kamereon/kmno/v1/$VIN/current-bucket", """{"vin":"$VIN","code":"200993"}""")
        Jobs.servers.let { server ->
            openCarTab()
            click("carpage_tile_contracts_title")
            val activity = Robolectric.buildActivity(ContractWarrantyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val services = activity.findViewById<View>(R.id.view_services).findViewById<RecyclerView>(R.id.contracts_list)
            // Exactly two rows: the list is ready only once both have been added.
            waitUntil { services.visibility == View.VISIBLE && (services.adapter?.itemCount ?: 0) == 2 }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST") && it.contains("/kamereon/kmno/v1/$VIN/current-bucket") })
            // the expander, then the expired data plan row
            services.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            // Without measure and layout the list creates no view holders, and
            // findViewHolderForAdapterPosition below returns null.
            services.layout(0, 0, 1080, 1920)
            services.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_contract_warranty) as NavHostFragment
            // Navigation commits asynchronously, so the test waits for the fragment's view to
            // exist before checking the destination.
            waitUntil { host.childFragmentManager.fragments.any { it is DataPlanExpiredFragment && it.view != null } }
            assertEquals(R.id.dataPlanExpiredFragment, host.navController.currentDestination!!.id)
        }
    }

    private companion object {
        /**
         * Passed to vehicles() as a string.
         */
        const val MNO_PORTAL = 801
    }
}

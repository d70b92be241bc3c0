package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.launch.LauncherProbe
import app.launch.Jobs
import app.servers.AppServers
import app.launch.ProvidersRunner
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.vehicleselection.VehicleSelectionGuideFragment
import com.accenture.myrenault.features.ecoadvice.interactiveguide.presentation.guideversionselection.DatesSelectionGuideFragment
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.guideversionselection.GuideVersionSelectionAdapter
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fr.cynenex.scanmycar.workers.tasks.VehicleRepositoryWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The interactive guide from the app's start, signed out: the splash starts the guide SDK and leads to the
 * logged-out home, whose guide link opens the guide; with no guide downloaded it opens on the vehicle choice, which lists the models of the guide server the remote config names;
 * a model with two editions leads to the choice of its dates (a model with one edition: InteractiveGuideContentTest).
 */
@RunWith(ProvidersRunner::class)
class InteractiveGuideActivityTest {

    @Test
    fun theVehicleChoiceListsTheGuideServersModelsAndLeadsToTheDatesOfOne() {
        Jobs.servers.put("/guides/vehicles", catalogue)
        Jobs.servers.let { server ->
            val (host, list) = openVehicleChoice(server)
            val first = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Duster", first.findViewById<TextView>(R.id.tv_car_name).text.toString())
            first.performClick()
            Jobs.waitUntil { host.childFragmentManager.fragments.any { it is DatesSelectionGuideFragment && it.view != null } }
            assertEquals(R.id.datesSelectionGuideFragment, host.navController.currentDestination?.id)
        }
    }

    /** The dates of a model with two editions: the first checked, its row's holder bound again to the second (as the list recycles it) shows that one unchecked. */
    @Test
    fun aRecycledDateRowShowsItsOwnEditionUnchecked() {
        Jobs.servers.put("/guides/vehicles", catalogue)
        val (host, list) = openVehicleChoice(Jobs.servers)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var dates: RecyclerView? = null
        Jobs.waitUntil {
            dates = host.childFragmentManager.fragments.firstOrNull { it is DatesSelectionGuideFragment }?.view?.findViewById(R.id.rv_guide_dates)
            (dates?.adapter?.itemCount ?: 0) == 2
        }
        dates!!.measure(0, 0); dates!!.layout(0, 0, 1080, 1920)
        val first = dates!!.findViewHolderForAdapterPosition(0) as GuideVersionSelectionAdapter.GuideVersionViewHolder
        first.selectedPeriod.performClick()
        assertTrue(first.selectedPeriod.isChecked)
        dates!!.adapter!!.onBindViewHolder(first, 1)
        assertFalse(first.selectedPeriod.isChecked)
    }

    companion object {
        internal val catalogue = """{"list_vehicles":[
            {"id":"M1","model":"Duster","zipFileName":"duster.zip","image":{"src":"duster.png","date":"2024"},
             "list_versions":[{"id":"V1","id_edition_bo":"07","period_first_entry":"2018","date_edition_debut":"2018-01","date_edition_fin":"2020-12"},
                              {"id":"V2","id_edition_bo":"08","period_first_entry":"2021","date_edition_debut":"2021-01","date_edition_fin":"2024-12"}]},
            {"id":"M2","model":"Spring","zipFileName":"spring.zip","image":{"src":"spring.png","date":"2024"},
             "list_versions":[{"id":"V3","id_edition_bo":"01","period_first_entry":"2021","date_edition_debut":"2021-01","date_edition_fin":"2024-12"}]}]}"""

        /** From the splash (which starts the guide SDK) and the logged-out home's guide link, to the vehicle choice once it lists the guide server's models. */
        internal fun openVehicleChoice(server: AppServers): Pair<NavHostFragment, RecyclerView> {
            val app = ApplicationProvider.getApplicationContext<Context>()
            // Android names the main process after the package; Robolectric leaves it null, and WorkManager (which runs the
            // guide SDK's downloads) then runs no work in this test's JVM
            app.applicationInfo.processName = app.packageName
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
                "base_url_interactive_guide" to "http://localhost:8080/guides/vehicles",
                "image_url_interactive_guide" to "http://localhost:8080/guides/images/", "digital_guide_logged" to true))
            Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
            // the splash lasts until the guide SDK has loaded its repository (the one on disk, or a newer one its server gives)
            Jobs.waitUntil { WorkManager.getInstance(app).getWorkInfosByTag(VehicleRepositoryWorker::class.java.name).get().all { it.state.isFinished } }
            val home = Robolectric.buildActivity(LoggedOutHomeActivity::class.java, LauncherProbe.nextStartedActivity(30)).setup().get()
            home.findViewById<TextView>(R.id.login_txt_interactive_guide).performClick()
            val next: Intent = shadowOf(home).nextStartedActivity
            assertEquals(InteractiveGuideActivity::class.java.name, next.component!!.className)
            val activity = Robolectric.buildActivity(InteractiveGuideActivity::class.java, next).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            var list: RecyclerView? = null
            Jobs.waitUntil {
                val shown = host.childFragmentManager.fragments.firstOrNull { it is VehicleSelectionGuideFragment }
                list = shown?.view?.findViewById(R.id.rv_vehicles_guides)
                (list?.adapter?.itemCount ?: 0) == 2
            }
            assertEquals(1, server.requests.count { it.startsWith("GET /guides/vehicles ") })
            list!!.measure(0, 0); list!!.layout(0, 0, 1080, 1920)
            return host to list!!
        }
    }
}

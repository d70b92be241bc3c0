package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.launch.LauncherProbe
import app.launch.LocalServer
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.vehicleselection.VehicleSelectionGuideFragment
import com.accenture.myrenault.features.ecoadvice.interactiveguide.presentation.guideversionselection.DatesSelectionGuideFragment
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The interactive guide (I8) from the app's start, signed out: the splash starts the guide SDK and leads to the
 * logged-out home, whose guide link opens the guide; with no guide downloaded it opens on the vehicle choice, which lists the models of the guide server the remote config names;
 * a model with two editions leads to the choice of its dates.
 */
@RunWith(ProvidersRunner::class)
class InteractiveGuideActivityTest {

    private val catalogue = """{"list_vehicles":[
        {"id":"M1","model":"Duster","zipFileName":"duster.zip","image":{"src":"duster.png","date":"2024"},
         "list_versions":[{"id":"V1","id_edition_bo":"07","period_first_entry":"2018","date_edition_debut":"2018-01","date_edition_fin":"2020-12"},
                          {"id":"V2","id_edition_bo":"08","period_first_entry":"2021","date_edition_debut":"2021-01","date_edition_fin":"2024-12"}]},
        {"id":"M2","model":"Spring","zipFileName":"spring.zip","image":{"src":"spring.png","date":"2024"},
         "list_versions":[{"id":"V3","id_edition_bo":"01","period_first_entry":"2021","date_edition_debut":"2021-01","date_edition_fin":"2024-12"}]}]}"""

    @Test
    fun theVehicleChoiceListsTheGuideServersModelsAndLeadsToTheDatesOfOne() {
        LocalServer { method, path -> if (method == "GET" && path == "/guides/vehicles") catalogue else null }.use { server ->
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
                "base_url_interactive_guide" to "http://localhost:8080/guides/vehicles",
                "image_url_interactive_guide" to "http://localhost:8080/guides/images/", "digital_guide_logged" to true))
            Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
            val home = Robolectric.buildActivity(LoggedOutHomeActivity::class.java, LauncherProbe.nextStartedActivity(30)).setup().get()
            home.findViewById<TextView>(R.id.login_txt_interactive_guide).performClick()
            val next: Intent = shadowOf(home).nextStartedActivity
            assertEquals(InteractiveGuideActivity::class.java.name, next.component!!.className)
            val activity = Robolectric.buildActivity(InteractiveGuideActivity::class.java, next).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            var list: RecyclerView? = null
            LocalServer.waitUntil {
                val shown = host.childFragmentManager.fragments.firstOrNull { it is VehicleSelectionGuideFragment }
                list = shown?.view?.findViewById(R.id.rv_vehicles_guides)
                (list?.adapter?.itemCount ?: 0) == 2
            }
            assertEquals(1, server.requests.count { it.startsWith("GET /guides/vehicles ") })
            list!!.measure(0, 0); list!!.layout(0, 0, 1080, 1920)
            val first = list!!.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Duster", first.findViewById<TextView>(R.id.tv_car_name).text.toString())
            first.performClick()
            LocalServer.waitUntil { host.childFragmentManager.fragments.any { it is DatesSelectionGuideFragment && it.view != null } }
            assertEquals(R.id.datesSelectionGuideFragment, host.navController.currentDestination?.id)
        }
    }
}

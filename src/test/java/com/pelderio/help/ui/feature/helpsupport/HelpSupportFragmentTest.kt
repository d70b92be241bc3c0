package com.pelderio.help.ui.feature.helpsupport

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.launch.LocalServer
import app.launch.ProvidersRunner
import com.bradeza.configurator.central.helpers.BuildCountryVariant
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import com.pelderio.core.models.CarSegment
import com.pelderio.core.models.PreferredDealer
import com.pelderio.core.models.VehicleDetailsOld
import com.pelderio.common.features.faq.DynamicFAQFragment
import com.pelderio.help.ui.feature.assistance.ContactAssistanceFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * The help tab (nav_home's help_support graph, as the main screen's tab opens it) with a current car:
 * its blocks lead to roadside assistance (I3) and customer service (I4), whose buttons dial the numbers
 * the remote config gives, and to the FAQ (I2), which shows the page the FAQ server sends; the dealer block
 * calls the car's favourite dealer (H6) on the number the dealer server gives.
 */
@RunWith(ProvidersRunner::class)
class HelpSupportFragmentTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment

    private fun openHelpTab(config: Map<String, Any>, dealer: PreferredDealer? = null) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config)
        val prefs = PreferencesManager.getInstance() as Preferences2
        LocalServer.signIn(prefs)
        prefs.putString("com.accenture.renault.CURRENT_CAR_VIN", "VF1HELP0000000001")
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs))
        runBlocking {
            cars.carDao().insertAll(listOf(Car(vin = "VF1HELP0000000001", brand = "DACIA",
                vehicleDetails = VehicleDetailsOld(model = CarSegment(code = "XJK")), preferredDealer = dealer)))
        }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_home)
        graph.setStartDestination(R.id.help_support)
        host.navController.graph = graph
    }

    private inline fun <reified T : Fragment> shown(): T = LocalServer.run {
        var found: T? = null
        waitUntil { found = host.childFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T?; found != null }
        found!!
    }

    private fun dialled(): String {
        var next: Intent? = null
        LocalServer.waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(Intent.ACTION_DIAL, next!!.action)
        return next!!.data.toString()
    }

    @Test
    fun theFaqShowsTheQuestionsOfThePageTheServerSends() {
        val page = "{\"faqCategory\":{\"title\":\"Charging\"},\"q1\":{\"title\":\"Charging\",\"questionsAnswers\":" +
            "{\"a1\":{\"question\":\"How long does a charge take?\",\"answer\":\"About eight hours.\"}}}}"
        LocalServer { method, path -> if (method == "GET" && path.startsWith("/bin/dynfaq?")) page else null }.use { server ->
            openHelpTab(mapOf("dynamic_faq" to true, "base_url_aem" to "http://localhost:8080"))
            val help = shown<HelpSupportFragment>()
            assertEquals(View.VISIBLE, help.requireView().findViewById<View>(R.id.faq_block).visibility)
            help.requireView().findViewById<View>(R.id.faq_btn).performClick()
            val faq = shown<DynamicFAQFragment>()
            val list = faq.requireView().findViewById<RecyclerView>(R.id.dynamic_faq_list)
            LocalServer.waitUntil { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
            assertTrue(server.requests[0], server.requests[0].contains("page=generalfaq"))
        }
    }

    @After
    fun resetConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun assistanceDialsTheDedicatedNumberOfTheCarsModel() {
        openHelpTab(mapOf("assistance_phone_number" to "+33100000001", "bcb_help_assistance_num" to "+33800000002",
            "bcb_model_codes" to "[\"XJK\"]", "country" to "FR"))
        val help = shown<HelpSupportFragment>()
        val assistance = help.requireView().findViewById<View>(R.id.assistance_btn)
        assertEquals(View.VISIBLE, help.requireView().findViewById<View>(R.id.assistance_block).visibility)
        assistance.performClick()
        val screen = shown<ContactAssistanceFragment>()
        screen.requireView().findViewById<View>(R.id.primaryButton).performClick()
        assertEquals("tel:+33800000002", dialled())
    }

    @Test
    fun theDealerBlockCallsTheCarsFavouriteDealer() {
        val dealer = """{"dealerId":"D-0003","name":"Garage des Dunes","telephone":{"type":"phone","value":"+33400000004"}}"""
        LocalServer { method, path -> if (method == "GET" && path.startsWith("/commerce/v1/dealers/D-0003")) dealer else null }.use {
            openHelpTab(mapOf("display_fav_dealer_block" to true), PreferredDealer(dealerName = "Garage des Dunes", dealerId = "D-0003"))
            val help = shown<HelpSupportFragment>()
            val call = help.requireView().findViewById<View>(R.id.call_us_btn)
            LocalServer.waitUntil { call.isShown }
            call.performClick()
            assertEquals("tel:+33400000004", dialled())
        }
    }

    @Test
    fun customerServiceDialsTheCallUsNumberOfTheLocale() {
        // the app's locale: the device's language and country, as the app's variants have them
        val locale = BuildCountryVariant.deviceLocale.run { "$language-$country" }
        openHelpTab(mapOf("display_call_us_block" to "{\"$locale\":\"+33900000003\"}"))
        val help = shown<HelpSupportFragment>()
        help.requireView().findViewById<View>(R.id.customer_serv_btn).performClick()
        val screen = shown<CustomerServiceFragment>()
        val phone = screen.requireView().findViewById<View>(R.id.phone_block)
        LocalServer.waitUntil { phone.visibility == View.VISIBLE }
        phone.findViewById<View>(R.id.button).performClick()
        assertEquals("tel:+33900000003", dialled())
    }
}

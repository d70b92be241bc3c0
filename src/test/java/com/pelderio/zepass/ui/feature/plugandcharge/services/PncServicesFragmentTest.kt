package com.pelderio.zepass.ui.feature.plugandcharge.services

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.launch.LauncherProbe
import app.launch.LocalServer
import app.launch.LocalServer.Companion.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity
import com.pelderio.zepass.ui.feature.passes.home.HomePassesViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CarListCache
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Plug & Charge (J9), from the charge pass home's Plug & Charge tile: a connected car whose service the wired API
 * reports as subscribed opens its services screen; its payment method tile hands the car's card and e-mobility
 * account to the payment method screen (PaymentCardActivity, PlugAndChargeEdit), and its cancellation tile leads to
 * the cancellation, which deletes the car's service on the wired API and shows the result. When the wired API can't
 * tell where to go, the tile opens the "not available" screen, whose button leads back to the pass home.
 */
@RunWith(ProvidersRunner::class)
class PncServicesFragmentTest {
    @Test
    fun theSubscribedCarsPaymentMethodOpensThePaymentScreen() = onServices { activity, _, server ->
        click(activity, "mobilize_pnc_services_payment_method_tile")
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val payment = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PaymentCardActivity::class.java.name, payment.component!!.className)
        assertEquals("CARD-1", payment.getStringExtra("EXTRA_SELECTED_VIN_CARD_ID"))
        assertEquals("EMA-1", payment.getStringExtra("EXTRA_SELECTED_VIN_EMAID"))
        assertEquals(VIN, payment.getStringExtra("SELECTED_VIN"))
        assertEquals(2, server.requests.count { it.startsWith("GET /commerce/v2/pnc/$VIN") })
    }

    @Test
    fun cancellingDeletesTheConnectedCarsService() = onServices { activity, nav, server ->
        click(activity, "mobilize_pnc_services_cancellation_tile")
        waitUntil { nav.currentDestination?.id == R.id.pncCancellationServicesFragment && node(activity) { it.says("mobilize_pnc_cancellation_screen_cta_btn") } != null }
        click(activity, "mobilize_pnc_cancellation_screen_cta_btn")
        waitUntil {
            server.requests.any { it.startsWith("DELETE /commerce/v1/pnc/$VIN") } &&
                nav.currentDestination?.id == R.id.pncCancellationResultFragment &&
                node(activity) { it.says("mobilize_pnc_cancellation_confirmation_title") } != null
        }
    }

    @Test
    fun anUnansweredRedirectionShowsPlugAndChargeNotAvailable() = fromTheHome({ _, _ -> null }) { activity, nav, _ ->
        waitUntil { nav.currentDestination?.id == R.id.pncNotAvailableFragment && node(activity) { it.says("mobilize_pnc_access_error_msg") } != null }
        click(activity, "mobilize_generic_back_to_mobilize_hp")
        waitUntil { nav.currentDestination?.id == R.id.homePassesFragment }
    }

    private fun onServices(steps: (Activity, NavController, LocalServer) -> Unit) = fromTheHome({ method, path ->
        when {
            method == "GET" && path.startsWith("/commerce/v2/pnc/$VIN") ->
                "{\"vin\":\"$VIN\",\"emaId\":\"EMA-1\",\"currentStatus\":\"Sub_Finished\",\"paymentMethods\":[{\"type\":\"CARD\",\"id\":\"CARD-1\"}]}"
            method == "DELETE" && path.startsWith("/commerce/v1/pnc/$VIN") -> ""
            path.matches(Regex("/commerce/v1/persons/[^/]*/ze-passes.*")) -> "[]"
            else -> null
        }
    }) { activity, nav, server ->
        waitUntil { nav.currentDestination?.id == R.id.pncServicesFragment && node(activity) { it.says(VIN) } != null }
        steps(activity, nav, server)
    }

    private fun fromTheHome(answer: (String, String) -> String?, steps: (Activity, NavController, LocalServer) -> Unit) {
        val prefs = PreferencesManager.getInstance()
        LocalServer.signIn(prefs)
        runBlocking {
            CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs as Preferences2)).carDao()
                .insertAll(listOf(Car(vin = VIN, connected = true)))
        }
        // the market offers Plug & Charge
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("mobilize_plug_and_charge" to true))
        LocalServer(answer).use { server ->
            LauncherProbe.connectActiveNetwork()
            val activity = Robolectric.buildActivity(ManagePassesActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), ManagePassesActivity::class.java)).setup().get()
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            // the home asks for the status of the account's cars once the car list has come from the cars database
            val home = ViewModelProvider(activity)[HomePassesViewModel::class.java]
            val cars = HomePassesViewModel::class.java.getDeclaredField("carListCache").apply { isAccessible = true }.get(home) as CarListCache
            waitUntil { cars.carList.isNotEmpty() && activity.findViewById<View>(R.id.action_mobilize_plug_charge)?.isShown == true }
            activity.findViewById<View>(R.id.action_mobilize_plug_charge).performClick()
            steps(activity, nav, server)
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    private fun click(activity: Activity, words: String) {
        var target = node(activity) { it.says(words) }
        while (target!!.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target.config[SemanticsActions.OnClick].action!!()
    }

    private fun SemanticsNode.says(words: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(words) } == true

    private fun node(activity: Activity, wanted: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun view(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
        fun find(n: SemanticsNode): SemanticsNode? = if (wanted(n)) n else n.children.firstNotNullOfOrNull(::find)
        return view(activity.window.decorView)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private companion object {
        const val VIN = "VF1PNCSERVICES001"
    }
}

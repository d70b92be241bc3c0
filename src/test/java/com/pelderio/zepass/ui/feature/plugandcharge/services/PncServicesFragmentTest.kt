package com.pelderio.zepass.ui.feature.plugandcharge.services

import android.app.Activity
import android.provider.Settings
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
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import app.servers.AppServers
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.ApplicableFeature
import com.pelderio.core.models.Car
import com.pelderio.core.models.ConnectivityOld
import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity
import com.pelderio.zepass.ui.feature.passes.PassHome
import com.pelderio.zepass.ui.feature.passes.home.HomePassesViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CarListCache
import unnamed.CarsDatabaseFactory

/**
 * Plug & Charge, from the charge pass home (opened from the profile tab) and its Plug & Charge tile: a connected car whose service the wired API
 * reports as subscribed opens its services screen; its payment method tile hands the car's card and e-mobility
 * account to the payment method screen (PaymentCardActivity, PlugAndChargeEdit), and its cancellation tile leads to
 * the cancellation, which deletes the car's service on the wired API and shows the result. A pass holder whose
 * compatible car is not subscribed gets the free services offer, whose button takes the connected car to the payment
 * (with two such cars, through the vehicle selection, where the user picks the car); a car that is not connected gets
 * the dialog whose button starts the car's pairing. When the wired API's status can't be read, so that nothing tells
 * where to go, the tile opens the "not available" screen, whose button leads back to the pass home.
 */
@RunWith(ProvidersRunner::class)
class PncServicesFragmentTest : PassHome() {
    @Test
    fun aPassHoldersUnsubscribedCarGoesFromTheFreeServicesToItsPayment() =
        onPlugAndCharge("Unsubscribed", PASS, R.id.pncFreeServicesFragment, "mobilize_pnc_offer_free_service_label") { activity, _, _ ->
            // the button shows the loader while it looks the car up: its endless animation ends at once at no animator scale
            Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            click(activity, "mobilize_pnc_offer_activate_cta_btn")
            waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val payment = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(PaymentCardActivity::class.java.name, payment.component!!.className)
            assertEquals(VIN, payment.getStringExtra("SELECTED_VIN"))
        }

    @Test
    fun aPassHolderWithTwoCompatibleCarsChoosesTheOneToActivate() =
        onPlugAndCharge("Unsubscribed", PASS, R.id.pncFreeServicesFragment, "mobilize_pnc_offer_free_service_label", listOf(VIN, VIN2)) { activity, nav, _ ->
            Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            click(activity, "mobilize_pnc_offer_activate_cta_btn")
            waitUntil { nav.currentDestination?.id == R.id.pncVehicleSelectionFragment && node(activity) { it.says(VIN2) } != null }
            click(activity, VIN2)
            click(activity, "mobilize_pnc_select_vehicle_cta_btn")
            waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            assertEquals(VIN2, shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra("SELECTED_VIN"))
        }

    @Test
    fun aNotConnectedCarsDialogStartsItsActivationCodePairing() =
        onPlugAndCharge("Unsubscribed", PASS, R.id.pncFreeServicesFragment, "mobilize_pnc_offer_free_service_label",
            car = { connected = false; isPboActivated = true; connectivity = ConnectivityOld("RGDC", "ACTIVATION_CODE") }) { activity, _, _ ->
            Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            click(activity, "mobilize_pnc_offer_activate_cta_btn")
            waitUntil { node(activity) { it.says("mobilize_pnc_vehicle_connected_dialog_cta_btn") } != null }
            click(activity, "mobilize_pnc_vehicle_connected_dialog_cta_btn")
            waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val pairing = shadowOf(activity).nextStartedActivity
            assertEquals(PairingPresentationActivity::class.java.name, pairing.component!!.className)
            assertTrue(pairing.getBooleanExtra("is_pbo_activated", false))
        }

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
    fun anUnreadableStatusShowsPlugAndChargeNotAvailable() =
        onPlugAndCharge("", PASS, R.id.pncNotAvailableFragment, "mobilize_pnc_access_error_msg", readable = false) { activity, nav, _ ->
            click(activity, "mobilize_generic_back_to_mobilize_hp")
            waitUntil { nav.currentDestination?.id == R.id.homePassesFragment }
        }

    private fun onServices(steps: (Activity, NavController, AppServers) -> Unit) =
        onPlugAndCharge("Sub_Finished", "[]", R.id.pncServicesFragment, VIN, steps = steps)

    private fun onPlugAndCharge(status: String, passes: String, screen: Int, says: String, vins: List<String> = listOf(VIN), car: Car.() -> Unit = {},
                                readable: Boolean = true,
                                steps: (Activity, NavController, AppServers) -> Unit) {
        runBlocking {
            CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs)).carDao()
                .insertAll(vins.map { Car(vin = it, connected = true, applicableFeatures = listOf(ApplicableFeature(featureId = 743))).apply(car) })
        }
        Jobs.servers.let { server ->
            // the wired API's Plug & Charge status of each car (the same answer for each; unreadable: a gateway's error
            // page in its place) and its service
            vins.forEach { server.put("/commerce/v2/pnc/$it", if (!readable) "<html>Bad gateway</html>" else
                "{\"vin\":\"$VIN\",\"emaId\":\"EMA-1\",\"currentStatus\":\"$status\",\"paymentMethods\":[{\"type\":\"CARD\",\"id\":\"CARD-1\"}]}") }
            server.put("/commerce/v1/pnc/$VIN", "{\"vin\":\"$VIN\"}")
            // the person's passes; without one, a subscription leads the profile to the pass home
            server.put("/commerce/v1/persons/p-1/ze-passes", passes)
            if (!passes.contains("zePassId")) server.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\",\"name\":\"Mobilize Active\",\"currency\":\"EUR\"}")
            // the market offers Plug & Charge, and pairing by activation code
            val activity = openPassHome(mapOf("mobilize_plug_and_charge" to true, "ze_pairing" to true))
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            // the home asks for the status of the account's cars once the car list has come from the cars database
            val home = ViewModelProvider(activity)[HomePassesViewModel::class.java]
            val cars = HomePassesViewModel::class.java.getDeclaredField("carListCache").apply { isAccessible = true }.get(home) as CarListCache
            waitUntil { cars.carList.isNotEmpty() && activity.findViewById<View>(R.id.action_mobilize_plug_charge)?.isShown == true }
            activity.findViewById<View>(R.id.action_mobilize_plug_charge).performClick()
            waitUntil { nav.currentDestination?.id == screen && node(activity) { it.says(says) } != null }
            steps(activity, nav, server)
        }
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
        // a lazy list composes its items in the layout pass, which the host's draw passes (none here) start
        // a dialog shows in a window of its own
        val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView
        return view(root)?.let { it.measureAndLayoutForTest(); find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private companion object {
        const val VIN = "VF1PNCSERVICES001"
        const val VIN2 = "VF1PNCSERVICES002"
        const val PASS = "[{\"zePassId\":\"P-1\",\"evcoId\":\"FR-EVC-1\",\"disabled\":false}]"
    }
}

/*
 * Drives PaymentFlowActivity with Robolectric, with each case putting its responses on the shared
 * server. Some cases reach the flow through the app: the pass home's passes list, or the profile
 * tile followed by SubscriptionActivity. The others build it directly through start with a
 * PaymentFlow extra. step looks inside the nav host's PaymentFlowFragment for the resumed child of
 * a given class, so each wait holds until that page is current before its views are used.
 * subscriptionCardAndAddress shares the card and address pages among the subscription cases. Most
 * cases end by waiting for the expected request in the server's log, together with the expected
 * destination.
 */
package com.pelderio.zepass.ui.feature.payment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.zepass.ui.feature.passes.PassHome
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import unnamed.CarsDatabaseFactory
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowActivatePassStepFragment
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowBillingAddressStepFragment
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowChooseCreditCardStepFragment
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowAddressStepFragment
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowOrderPassStepFragment
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowOrderPassSummaryStepFragment
import com.pelderio.zepass.ui.feature.passes.order.OrderSummaryFragmentNew
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowFragment
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowIntroductionFragment
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowSecurityCheckDialog
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import com.pelderio.zepass.ui.models.ZePassUIModel
import com.pelderio.zepass.ui.feature.payment.association.PaymentFlowAssociationStepFragment
import com.pelderio.personrepo.models.GAddress
import com.pelderio.personrepo.models.GPerson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The charge pass payment flow as the passes home starts it (PaymentFlowActivity with its "payment_flow" extra):
 * the order, from the pass home (opened from the profile tab) and its passes list, goes through the pass's price, the card and the shipping address (filled from the account), and
 * orders the pass to that address with that card, ending on the order's success screen; the activation, from the same list's activate button, goes through the pass number, the card and the billing address steps, posts the activation
 * with the pass, the card and the address, and ends on the activation's congratulation screen; a newcomer's subscription
 * to an offer, from the profile's charge pass tile (no pass, no subscription) through the offers' discovery, the
 * catalogue and the offer's subscribe button, goes through the card, the address and the summary, posts the subscription
 * and ends on the flow's final screen, whose button closes the flow as done.
 */
@RunWith(ProvidersRunner::class)
class PaymentFlowActivityTest : PassHome() {
    /** The signed-in person, kept in the persons database: the wired API's session comes with the sign-in. */
    override val person = GPerson().apply { personId = "p-1"; firstName = "Ann"; lastName = "Lee"
        // This one address supplies the city that the address page is expected to fill in and that
        // the order and subscription requests are checked for.
        addresses = listOf(GAddress(addressLine1 = "2 rue Neuve", postalCode = "69001", city = "Lyon", country = "FR")); mobilePhone = "+33612345678" }

    private fun start(flow: PaymentFlow): PaymentFlowActivity {
        // The network is marked connected before the activity is built, as the cases that build it
        // by hand also do.
        LauncherProbe.connectActiveNetwork()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // setup takes the activity through create, start and resume, so the flow's first page can
        // load at once.
        return Robolectric.buildActivity(PaymentFlowActivity::class.java,
            Intent(context, PaymentFlowActivity::class.java).putExtra("payment_flow", flow)).setup().get()
    }

    /** The view of the flow's step of [type] once it is the current page. */
    private fun PaymentFlowActivity.step(type: Class<out Fragment>): View? = supportFragmentManager.findFragmentById(R.id.nav_host)!!
        .childFragmentManager.fragments.filterIsInstance<PaymentFlowFragment>().firstOrNull()
        ?.childFragmentManager?.fragments?.firstOrNull { type.isInstance(it) && it.isResumed }?.view

    /** A subscription's first steps: the account's card, then the address, filled from the account. */
    private fun PaymentFlowActivity.subscriptionCardAndAddress() {
        // The card page's radio button exists only once the account's cards have loaded.
        waitUntil { step(PaymentFlowChooseCreditCardStepFragment::class.java)?.findViewById<View>(R.id.radioButton) != null }
        step(PaymentFlowChooseCreditCardStepFragment::class.java)!!.run {
            // The safe call clicks the terms checkbox only when the card list shows one, so the
            // helper fits flows with and without it.
            findViewById<View>(R.id.list_view).findViewById<View>(R.id.checkbox)?.performClick()
            findViewById<View>(R.id.radioButton).performClick()
        }
        // Validation is enabled only after the choice has been made, so the click waits for that
        // state.
        waitUntil { step(PaymentFlowChooseCreditCardStepFragment::class.java)?.findViewById<View>(R.id.bt_validate)?.isEnabled == true }
        step(PaymentFlowChooseCreditCardStepFragment::class.java)!!.findViewById<View>(R.id.bt_validate).performClick()
        // The comparison stays false while the text is null, so the wait holds until the address
        // page is current and filled from the account.
        waitUntil { step(PaymentFlowAddressStepFragment::class.java)?.findViewById<TextView>(R.id.input_city)?.text?.toString() == "Lyon" }
        step(PaymentFlowAddressStepFragment::class.java)!!.findViewById<View>(R.id.confirm_button).performClick()
    }

    /**
     * The order path: price page, card, shipping address, summary, then the success screen.
     */
    @Test
    fun aPassIsOrdered() {
        Jobs.servers.let { server ->
            server.put("/commerce/v2/cards/ze-passes/info", "{\"cards\":[{\"cardId\":\"CARD-1\",\"brand\":\"VISA\",\"label\":\"Ma carte\",\"expiryDate\":\"2099-12\"}]," +
                "\"user\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"residenceCountryCode\":\"FR\"}}")
            // The price answer that the order's first page shows.
            server.put("/commerce/v1/cards/ze-passes/price", "{\"priceHT\":10.0,\"priceTTC\":12.0,\"currency\":\"EUR\",\"countryCode\":\"FR\"}")
            // The order endpoint's answer, which lets the flow move on to its success screen.
            server.put("/commerce/v2/cards/ze-passes/order/p-1", "{\"total\":12.0,\"currencyCode\":\"EUR\"}")
            // the account's pass: the pass home's passes list orders another one where the market sells them
            server.put("/commerce/v1/persons/p-1/ze-passes", "[{\"zePassId\":\"ZP1\",\"evcoId\":\"FR-EVC-1\",\"zePassLabel\":\"My pass\",\"disabled\":false}]")
            // openPassHome adds the ze_pass switch to this map, so the order switch comes on top
            // of it.
            val home = openPassHome(mapOf("mobilize_chargepass_order" to true))
            home.findViewById<View>(R.id.action_passes).performClick()
            // The order button appears only after the passes list has loaded with its one pass.
            waitUntil { home.findViewById<View>(R.id.bt_order_new_ze_pass)?.isShown == true }
            home.findViewById<View>(R.id.bt_order_new_ze_pass).performClick()
            // The flow is started for a result, so its intent is taken from the results list,
            // where openPassHome left nothing behind.
            val activity = Robolectric.buildActivity(PaymentFlowActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            // the pass and its price
            waitUntil { activity.step(PaymentFlowOrderPassStepFragment::class.java)?.findViewById<View>(R.id.btValidateZePass) != null }
            activity.step(PaymentFlowOrderPassStepFragment::class.java)!!.findViewById<View>(R.id.btValidateZePass).performClick()
            // the account's card
            waitUntil { activity.step(PaymentFlowChooseCreditCardStepFragment::class.java)?.findViewById<View>(R.id.radioButton) != null }
            activity.step(PaymentFlowChooseCreditCardStepFragment::class.java)!!.run {
                findViewById<View>(R.id.list_view).findViewById<View>(R.id.checkbox)?.performClick()
                findViewById<View>(R.id.radioButton).performClick()
            }
            waitUntil { activity.step(PaymentFlowChooseCreditCardStepFragment::class.java)?.findViewById<View>(R.id.bt_validate)?.isEnabled == true }
            activity.step(PaymentFlowChooseCreditCardStepFragment::class.java)!!.findViewById<View>(R.id.bt_validate).performClick()
            // the shipping address, filled from the account
            waitUntil { activity.step(PaymentFlowAddressStepFragment::class.java)?.findViewById<TextView>(R.id.input_city)?.text?.toString() == "Lyon" }
            activity.step(PaymentFlowAddressStepFragment::class.java)!!.findViewById<View>(R.id.confirm_button).performClick()
            // the summary
            waitUntil { activity.step(PaymentFlowOrderPassSummaryStepFragment::class.java)?.findViewById<View>(R.id.bt_order) != null }
            activity.step(PaymentFlowOrderPassSummaryStepFragment::class.java)!!.findViewById<View>(R.id.bt_order).performClick()
            // The POST must carry the chosen card as its cardId query and the account's city and
            // first name in its body, and the flow must reach its success screen.
            waitUntil {
                server.requests.any {
                    it.startsWith("POST /commerce/v2/cards/ze-passes/order/p-1?cardId=CARD-1") && it.contains("\"city\":\"Lyon\"") && it.contains("\"firstName\":\"Ann\"")
                } && nav.currentDestination?.id == R.id.orderPassSucceedFragment
            }
        }
    }

    /**
     * The activation path: pass number, card, billing address, then the congratulation screen.
     */
    @Test
    fun aPassIsActivated() {
        // conditionsApproval is set on the card, along with the billing fields of the account.
        Jobs.servers.let { server ->
            server.put("/commerce/v2/cards/ze-passes/info", "{\"cards\":[{\"cardId\":\"CARD-1\",\"brand\":\"VISA\",\"label\":\"Ma carte\",\"expiryDate\":\"2099-12\",\"conditionsApproval\":true}]," +
                "\"user\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"billingAddress1\":\"1 rue de la Paix\",\"billingZip\":\"75002\"," +
                "\"billingCity\":\"Paris\",\"residenceCountryCode\":\"FR\"}}")
            server.put("/commerce/v1/chargepass/subscriptions",
                "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\",\"name\":\"Mobilize Active\",\"currency\":\"EUR\"}")
            // the account's pass: the pass home's passes list activates another one
            server.put("/commerce/v1/persons/p-1/ze-passes", "[{\"zePassId\":\"ZP1\",\"evcoId\":\"FR-EVC-1\",\"zePassLabel\":\"My pass\",\"disabled\":false}]")
            // The pattern [A-Z0-9]+ decides which pass numbers the first page accepts. "PASS123"
            // fits it.
            val home = openPassHome(mapOf("mobilize_regex_pass_activation_code" to "[A-Z0-9]+"))
            home.findViewById<View>(R.id.action_passes).performClick()
            waitUntil { home.findViewById<View>(R.id.activate_button)?.isShown == true }
            home.findViewById<View>(R.id.activate_button).performClick()
            val activity = Robolectric.buildActivity(PaymentFlowActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
            val nav = Navigation.findNavController(activity, R.id.nav_host)

            // the pass number
            waitUntil { activity.step(PaymentFlowActivatePassStepFragment::class.java)?.findViewById<View>(R.id.bt_activate_pass) != null }
            // The text is set directly on the field, as if typed, before the activate button is
            // clicked.
            activity.step(PaymentFlowActivatePassStepFragment::class.java)!!.findViewById<TextView>(R.id.edit_pass_number).text = "PASS123"
            activity.step(PaymentFlowActivatePassStepFragment::class.java)!!.findViewById<View>(R.id.bt_activate_pass).performClick()
            // the account's card, once the pass's service terms are accepted
            waitUntil { activity.step(PaymentFlowChooseCreditCardStepFragment::class.java)?.findViewById<View>(R.id.list_view)?.findViewById<View>(R.id.checkbox) != null }
            // Here the checkbox is awaited and clicked without a safe call, since this flow must
            // show it.
            activity.step(PaymentFlowChooseCreditCardStepFragment::class.java)!!.findViewById<View>(R.id.list_view).findViewById<View>(R.id.checkbox).performClick()
            waitUntil { activity.step(PaymentFlowChooseCreditCardStepFragment::class.java)?.findViewById<View>(R.id.bt_validate)?.isEnabled == true }
            activity.step(PaymentFlowChooseCreditCardStepFragment::class.java)!!.findViewById<View>(R.id.bt_validate).performClick()
            // the billing address
            waitUntil { activity.step(PaymentFlowBillingAddressStepFragment::class.java)?.findViewById<View>(R.id.input_city) != null }
            // The billing fields are typed in by hand and then validated.
            activity.step(PaymentFlowBillingAddressStepFragment::class.java)!!.run {
                findViewById<TextView>(R.id.input_address).text = "1 rue de la Paix"
                findViewById<TextView>(R.id.input_postal_code).text = "75002"
                findViewById<TextView>(R.id.input_city).text = "Paris"
                findViewById<View>(R.id.validate_button).performClick()
            }
            // The activation POST must hold the pass number, the card id and the billing city, and
            // the flow must end on its congratulation screen.
            waitUntil {
                server.requests.any {
                    it.startsWith("POST /commerce/v4/persons/p-1/ze-passes") && it.contains("PASS123") && it.contains("CARD-1") && it.contains("Paris")
                } && nav.currentDestination?.id == R.id.congratulationZePassFragmentNew
            }
        }
    }

    @Test
    fun aPassNumberIsTakenWithoutItsTrailingSpace() {
        // Only the card and the user's names are needed, since this case stops at the first page.
        Jobs.servers.put("/commerce/v2/cards/ze-passes/info", "{\"cards\":[{\"cardId\":\"CARD-1\",\"brand\":\"VISA\",\"expiryDate\":\"2099-12\"}]," +
            "\"user\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\"}}")
        // The flow is built directly here, without openPassHome, so the pattern is set here as
        // well.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("mobilize_regex_pass_activation_code" to "[A-Z0-9]+"))
        LauncherProbe.connectActiveNetwork()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The controller is kept so that the finally block can take the screen through its
        // teardown.
        val screen = Robolectric.buildActivity(PaymentFlowActivity::class.java,
            Intent(context, PaymentFlowActivity::class.java).putExtra("payment_flow", PaymentFlow.ActivatePass())).setup()
        val activity = screen.get()
        try {
            waitUntil { activity.step(PaymentFlowActivatePassStepFragment::class.java)?.findViewById<View>(R.id.bt_activate_pass) != null }
            val step = activity.step(PaymentFlowActivatePassStepFragment::class.java)!!
            // a keyboard's suggestion ends the number with a space: the number is valid, and it goes on without the space
            step.findViewById<TextView>(R.id.edit_pass_number).text = "PASS123 "
            assertEquals(true, step.findViewById<View>(R.id.bt_activate_pass).isEnabled)
            step.findViewById<View>(R.id.bt_activate_pass).performClick()
            // The number is read from the shared view model, where the following pages take it
            // from.
            assertEquals("PASS123", activity.paymentFlowSharedViewModel.paymentFlowData.zePassId)
        } finally {
            // the screen goes once the case is done
            screen.pause().stop().destroy()
        }
    }

    /**
     * A subscription path from the profile: tile, SubscriptionActivity, offer details, subscribe,
     * then the card, the address and the summary, and finally the final screen.
     */
    @Test
    fun aSubscriptionEndsOnTheFinalScreen() {
        Jobs.servers.let { server ->
            server.put("/commerce/v2/cards/ze-passes/info", "{\"cards\":[{\"cardId\":\"CARD-1\",\"brand\":\"VISA\",\"label\":\"Ma carte\",\"expiryDate\":\"2099-12\"}]," +
                "\"user\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"residenceCountryCode\":\"FR\"}}")
            server.put("/commerce/v1/cards/ze-passes/price", "{\"priceHT\":10.0,\"priceTTC\":12.0,\"currency\":\"EUR\",\"countryCode\":\"FR\"}")
            // a newcomer (no pass, no subscription) with a car: the profile's charge pass tile opens the offers' discovery
            server.put("/commerce/v1/persons/p-1/ze-passes", "[]")
            // One offer, RP-1, that allows a subscription, and the one the details and subscribe
            // buttons act on.
            server.put("/commerce/v1/chargepass/subscriptions/catalog", "[{\"name\":\"Pass Plus\",\"typeLabel\":\"PLUS\",\"offerDisplayOrder\":2," +
                "\"subscriptionAllowed\":true,\"currency\":\"EUR\",\"ratePlanId\":\"RP-1\"}]")
            // runBlocking waits until the car has been inserted before the tile is clicked.
            runBlocking { CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs)).carDao().insertAll(listOf(Car(vin = "VF1SUBSCRIBE00001"))) }
            // openPassHome is not used because this tile opens SubscriptionActivity. The switches
            // are set here instead.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ze_pass" to "true", "mobilize_subscription_offers" to true))
            val (main, tab) = openTab()
            click(tab, "account_mobilize_chargepass_tile_title")
            waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            val discovery = shadowOf(main).nextStartedActivity
            // the start is kept in the list of starts for a result too, where the offer's start is looked for
            shadowOf(main).clearNextStartedActivities()
            assertEquals(SubscriptionActivity::class.java.name, discovery.component!!.className)
            // As on a device, the main screen pauses, the offers screen comes up, and then the
            // covered main screen stops.
            mainScreen.pause()
            val offers = Robolectric.buildActivity(SubscriptionActivity::class.java, discovery).setup().get()
            mainScreen.stop()
            val offersNav = Navigation.findNavController(offers, R.id.nav_host)
            waitUntil { offers.findViewById<View>(R.id.bt_discover_offers)?.isShown == true }
            offers.findViewById<View>(R.id.bt_discover_offers).performClick()
            // The destination and the button are both awaited, because the button's view can exist
            // before its page is current.
            waitUntil { offersNav.currentDestination?.id == R.id.passOffersFragment && offers.findViewById<View>(R.id.btn_offer_details)?.isShown == true }
            offers.findViewById<View>(R.id.btn_offer_details).performClick()
            waitUntil { offersNav.currentDestination?.id == R.id.offerWithSubscriptionFragment && offers.findViewById<View>(R.id.btn_subscribe)?.isShown == true }
            offers.findViewById<View>(R.id.btn_subscribe).performClick()
            // The subscribe button starts the payment flow for a result, so that list is polled.
            waitUntil { shadowOf(offers).peekNextStartedActivityForResult() != null }
            val activity = Robolectric.buildActivity(PaymentFlowActivity::class.java, shadowOf(offers).nextStartedActivityForResult.intent).setup().get()
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            activity.subscriptionCardAndAddress()
            // the summary: subscribe
            waitUntil { activity.step(OrderSummaryFragmentNew::class.java)?.findViewById<View>(R.id.fragment_order_summary_order_button) != null }
            activity.step(OrderSummaryFragmentNew::class.java)!!.findViewById<View>(R.id.fragment_order_summary_order_button).performClick()
            // The subscription POST must carry RP-1 and the account's city, and the final screen's
            // title must be shown.
            waitUntil {
                server.requests.any { it.startsWith("POST /commerce/v1/chargepass/subscriptions?") && it.contains("RP-1") && it.contains("Lyon") } &&
                    nav.currentDestination?.id == R.id.paymentFlowFinalFragment && activity.findViewById<TextView>(R.id.tv_title)?.isShown == true
            }
            // the success wording (no wording server: keys show), and the button closes the flow as done
            assertEquals("mobilize_subscribe_success_thank_you_msg", activity.findViewById<TextView>(R.id.tv_title).text.toString())
            activity.findViewById<View>(R.id.b_ok).performClick()
            // RESULT_OK together with isFinishing is what tells the flow's caller that the
            // subscription is done.
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(true, activity.isFinishing)
        }
    }

    @Test
    fun aSubscriptionWithManyPassesKeepsTheTwoPreselectedOnes() {
        Jobs.servers.let { server ->
            server.put("/commerce/v2/cards/ze-passes/info", "{\"cards\":[{\"cardId\":\"CARD-1\",\"brand\":\"VISA\",\"label\":\"Ma carte\",\"expiryDate\":\"2099-12\"}]," +
                "\"user\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"residenceCountryCode\":\"FR\"}}")
            server.put("/commerce/v1/cards/ze-passes/price", "{\"priceHT\":10.0,\"priceTTC\":12.0,\"currency\":\"EUR\",\"countryCode\":\"FR\"}")
            (1..3).forEach { server.put("/commerce/v2/persons/p-1/ze-passes/P$it", "{\"zePassId\":\"P$it\"}") }
            val passes = (1..3).map { ZePassUIModel(zePassId = "P$it", evcoId = "E$it", zePassLabel = "Pass $it") }
            // Three passes go into the flow as the ones that can be associated with the
            // subscription.
            val activity = start(PaymentFlow.Subscription(SubscriptionOfferUiModel(name = "Pass Plus", ratePlanId = "RP-1", currency = "EUR"), passes))
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            activity.subscriptionCardAndAddress()
            // the passes to associate: the first two are chosen already, validated as they are
            waitUntil { activity.step(PaymentFlowAssociationStepFragment::class.java)?.findViewById<View>(R.id.btn_validate)?.isEnabled == true }
            activity.step(PaymentFlowAssociationStepFragment::class.java)!!.findViewById<View>(R.id.btn_validate).performClick()
            waitUntil { activity.step(OrderSummaryFragmentNew::class.java)?.findViewById<View>(R.id.fragment_order_summary_order_button) != null }
            activity.step(OrderSummaryFragmentNew::class.java)!!.findViewById<View>(R.id.fragment_order_summary_order_button).performClick()
            // subscribed with the two passes; the pass left out is deleted on the final screen
            waitUntil { nav.currentDestination?.id == R.id.paymentFlowFinalFragment && server.requests.any { it.startsWith("DELETE") } }
            // single throws unless exactly one subscription POST was logged.
            val post = server.requests.single { it.startsWith("POST /commerce/v1/chargepass/subscriptions?") }
            // Each pass is mapped to whether its quoted evcoId is in the POST. E1 and E2 are
            // present and E3 is not, which gives [true, true, false].
            assertEquals(listOf(true, true, false), passes.map { post.contains("\"${it.evcoId}\"") })
            // The query is cut and whitespace trimmed, so only the method and path are compared.
            // The one entry means only P3 was deleted.
            assertEquals(listOf("DELETE /commerce/v2/persons/p-1/ze-passes/P3"), server.requests.filter { it.startsWith("DELETE") }.map { it.substringBefore('?').trim() })
        }
    }

    @Test
    fun aSubscriptionStartedAgainTakesItsOwnOffer() {
        Jobs.servers.let { server ->
            server.put("/commerce/v2/cards/ze-passes/info", "{\"cards\":[{\"cardId\":\"CARD-1\",\"brand\":\"VISA\",\"label\":\"Ma carte\",\"expiryDate\":\"2099-12\"}]," +
                "\"user\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"residenceCountryCode\":\"FR\"}}")
            server.put("/commerce/v1/cards/ze-passes/price", "{\"priceHT\":10.0,\"priceTTC\":12.0,\"currency\":\"EUR\",\"countryCode\":\"FR\"}")
            // a first subscription is left on its summary, and its screen goes
            LauncherProbe.connectActiveNetwork()
            // A first flow for offer RP-1 with no passes.
            val first = Robolectric.buildActivity(PaymentFlowActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), PaymentFlowActivity::class.java)
                .putExtra("payment_flow", PaymentFlow.Subscription(SubscriptionOfferUiModel(name = "Pass Plus", ratePlanId = "RP-1", currency = "EUR"), emptyList()))).setup()
            first.get().subscriptionCardAndAddress()
            waitUntil { first.get().step(OrderSummaryFragmentNew::class.java)?.findViewById<View>(R.id.fragment_order_summary_order_button) != null }
            // This flow is torn down on its summary, without ordering.
            first.pause().stop().destroy()
            // the next one subscribes to its own offer
            val activity = start(PaymentFlow.Subscription(SubscriptionOfferUiModel(name = "Pass Max", ratePlanId = "RP-2", currency = "EUR"), emptyList()))
            activity.subscriptionCardAndAddress()
            waitUntil { activity.step(OrderSummaryFragmentNew::class.java)?.findViewById<View>(R.id.fragment_order_summary_order_button) != null }
            activity.step(OrderSummaryFragmentNew::class.java)!!.findViewById<View>(R.id.fragment_order_summary_order_button).performClick()
            // The wait passes only when a subscription POST carries RP-2.
            waitUntil { server.requests.any { it.startsWith("POST /commerce/v1/chargepass/subscriptions?") && it.contains("RP-2") } }
        }
    }

    @Test
    fun theIntroductionsButtonOpensTheSecurityCheck() {
        Jobs.servers.let { server ->
            server.put("/commerce/v2/cards/ze-passes/info", "{\"cards\":[],\"user\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\"}}")
            val activity = start(PaymentFlow.AddPaymentMethod)
            waitUntil { activity.step(PaymentFlowIntroductionFragment::class.java)?.findViewById<View>(R.id.bt_add_credit_card) != null }
            activity.step(PaymentFlowIntroductionFragment::class.java)!!.findViewById<View>(R.id.bt_add_credit_card).performClick()
            // the security check asks for the provider's page (none here: it says so)
            val dialog = activity.supportFragmentManager.findFragmentByTag("PaymentFlowSecurityCheckDialog") as PaymentFlowSecurityCheckDialog
            // The POST to /commerce/v3/cards asks for the provider's page. The error text is shown
            // as its key, banner_title_oups, because no wordings are loaded.
            waitUntil { server.requests.any { it.startsWith("POST /commerce/v3/cards") } &&
                dialog.requireDialog().findViewById<TextView>(R.id.error_text).text.toString() == "banner_title_oups" }
        }
    }
}

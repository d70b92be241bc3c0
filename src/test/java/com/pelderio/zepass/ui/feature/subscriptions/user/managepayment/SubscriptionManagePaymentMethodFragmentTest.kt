/*
 * Checks that the card sent as the subscription's payment method matches the card picked on the
 * payment method screen. Both tests put two VISA cards, CARD-1 and CARD-2, under the person's
 * credit-cards path, plus an active subscription that names no card and an empty pass list. They
 * open the pass home, reach the details, then the payment method list, and press update. Each test
 * waits for navigation back to the details before searching the recorded requests for a POST to
 * the payment-methods path that carries the expected card id.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.managepayment

import android.view.View
import android.widget.CompoundButton
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.zepass.ui.feature.passes.PassHome
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The subscription's payment method, from the active subscription's payment tile: the account's cards come from
 * the wired API, the picked card is sent as the subscription's payment method and the details show again.
 */
@RunWith(ProvidersRunner::class)
class SubscriptionManagePaymentMethodFragmentTest : PassHome() {
    @Test
    fun thePickedCardPaysTheSubscription() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        Jobs.servers.let { server ->
            server.put("/commerce/v1/persons/p-1/credit-cards", "[{\"cardId\":\"CARD-1\",\"brand\":\"VISA\",\"label\":\"Home card\",\"expiryDate\":\"2099-12-31T00:00:00Z\"}," +
                        "{\"cardId\":\"CARD-2\",\"brand\":\"VISA\",\"label\":\"Work card\",\"expiryDate\":\"2099-12-31T00:00:00Z\"}]")
            server.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\",\"cancellationStatus\":true," +
                "\"name\":\"Mobilize Active\",\"typeLabel\":\"ACTIVE\",\"currency\":\"EUR\",\"subscriptionEndDate\":\"2099-12-31\"}")
            // the account's passes: none
            server.put("/commerce/v1/persons/p-1/ze-passes", "[]")
            val activity = openPassHome()
            val nav = Navigation.findNavController(activity, R.id.nav_host)

            waitUntil {
                activity.findViewById<View>(R.id.action_user_subscription)?.performClick()
                nav.currentDestination?.id == R.id.activeSubscriptionDetailsFragment
            }
            waitUntil { activity.findViewById<View>(R.id.cta_manage_payment_method)?.isShown == true }
            activity.findViewById<View>(R.id.cta_manage_payment_method).performClick()
            // This is a lambda rather than a value because the list does not exist until the
            // screen has opened; each call looks the view up again.
            val cards = { activity.findViewById<RecyclerView>(R.id.recycler_payment_cards) }
            // An item count of 2 shows that both cards from the API reached the adapter.
            waitUntil { nav.currentDestination?.id == R.id.subscriptionManagePaymentMethodFragment && cards()?.adapter?.itemCount == 2 }

            // The item count does not mean the second row is laid out. Waiting for its view holder
            // makes sure the row exists before its radio button is clicked.
            waitUntil { cards().findViewHolderForAdapterPosition(1) != null }
            // Clicking position 1 picks CARD-2, so the update must send a card other than the
            // first.
            cards().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.radioButton).performClick()
            activity.findViewById<View>(R.id.btn_update).performClick()
            waitUntil { nav.currentDestination?.id == R.id.activeSubscriptionDetailsFragment }
            // The failure message is the whole request list, so a failing run shows what was
            // actually sent.
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /commerce/v1/chargepass/subscriptions/payment-methods") && it.contains("CARD-2") })
        }
    }

    @Test
    fun withNoCardOfItsOwnTheFirstCardShowsPickedAndPays() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        Jobs.servers.let { server ->
            server.put("/commerce/v1/persons/p-1/credit-cards", "[{\"cardId\":\"CARD-1\",\"brand\":\"VISA\",\"label\":\"Home card\",\"expiryDate\":\"2099-12-31T00:00:00Z\"}," +
                        "{\"cardId\":\"CARD-2\",\"brand\":\"VISA\",\"label\":\"Work card\",\"expiryDate\":\"2099-12-31T00:00:00Z\"}]")
            // the subscription names no card of the account
            server.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\",\"cancellationStatus\":true," +
                "\"name\":\"Mobilize Active\",\"typeLabel\":\"ACTIVE\",\"currency\":\"EUR\",\"subscriptionEndDate\":\"2099-12-31\"}")
            server.put("/commerce/v1/persons/p-1/ze-passes", "[]")
            val activity = openPassHome()
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            waitUntil {
                activity.findViewById<View>(R.id.action_user_subscription)?.performClick()
                nav.currentDestination?.id == R.id.activeSubscriptionDetailsFragment
            }
            waitUntil { activity.findViewById<View>(R.id.cta_manage_payment_method)?.isShown == true }
            activity.findViewById<View>(R.id.cta_manage_payment_method).performClick()
            val cards = { activity.findViewById<RecyclerView>(R.id.recycler_payment_cards) }
            // The test waits for the second row's holder rather than the item count, so the rows
            // are bound before the first row's check state is read.
            waitUntil { nav.currentDestination?.id == R.id.subscriptionManagePaymentMethodFragment && cards()?.findViewHolderForAdapterPosition(1) != null }

            // the first card is the one shown picked, and the one the update sends
            assertTrue(cards().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.radioButton).isChecked)
            // No card is clicked in this test, so the update sends whichever card the screen
            // preselected.
            activity.findViewById<View>(R.id.btn_update).performClick()
            waitUntil { nav.currentDestination?.id == R.id.activeSubscriptionDetailsFragment }
            // CARD-1 here matches the row the assertion above found checked: the card shown as
            // picked is the card sent.
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /commerce/v1/chargepass/subscriptions/payment-methods") && it.contains("CARD-1") })
        }
    }
}

/*
 * Drives the account's active subscription screens through the pass home in three tests. Each test
 * signs in, puts JSON answers under the API paths on the shared test server, opens the pass home
 * and moves through the navigation graph by clicking views. It waits on the nav controller's
 * current destination and on visible views. Checks read the server's recorded requests, which are
 * strings starting with the HTTP method and path. The answers are put before the home opens; the
 * second test replaces one afterwards, so a later request gets the new body.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.zepass.ui.feature.passes.PassHome
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The account's charging subscription, from the charge pass home (opened from the profile tab) and its subscription tile: its details show the
 * active subscription from the wired API, and cancelling it withdraws it there and shows the result; its billing
 * address tile opens the address form filled with the subscription's address, whose update posts it.
 */
@RunWith(ProvidersRunner::class)
class ActiveSubscriptionDetailsFragmentTest : PassHome() {
    @Test
    fun theActiveSubscriptionIsWithdrawn() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        Jobs.servers.let { server ->
            val subscription = "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\",\"cancellationStatus\":true," +
                "\"name\":\"Mobilize Active\",\"typeLabel\":\"ACTIVE\",\"currency\":\"EUR\",\"subscriptionEndDate\":\"2099-12-31\"}"
            // The same ACTIVE subscription, with cancellationStatus true, answers both the list
            // path and the SUB-1 path, so the details and the withdrawal read the same
            // subscription whichever path they ask.
            server.put("/commerce/v1/chargepass/subscriptions", subscription)
            server.put("/commerce/v1/chargepass/subscriptions/SUB-1", subscription)
            // the account's passes: none
            server.put("/commerce/v1/persons/p-1/ze-passes", "[]")
            val activity = openPassHome()
            val nav = Navigation.findNavController(activity, R.id.nav_host)

            // the tile leads on once the home has the subscription
            waitUntil {
                // The click sits inside the condition, so it is tried again on each check until
                // the details are the destination; the safe call lets the check pass quietly while
                // the tile is not yet in the layout.
                activity.findViewById<View>(R.id.action_user_subscription)?.performClick()
                nav.currentDestination?.id == R.id.activeSubscriptionDetailsFragment
            }
            // The wait proves the cancel button exists and is shown, so the plain findViewById
            // call after it does not get null.
            waitUntil { activity.findViewById<View>(R.id.cancel_btn)?.isShown == true }
            activity.findViewById<View>(R.id.cancel_btn).performClick()
            // Both parts are needed: the destination can already be the withdrawal before its
            // button is shown, and clicking earlier would hit a null view.
            waitUntil { nav.currentDestination?.id == R.id.withdrawalFragment && activity.findViewById<View>(R.id.btn_withdraw_subscription)?.isShown == true }
            activity.findViewById<View>(R.id.btn_withdraw_subscription).performClick()
            waitUntil {
                // Success needs two things at once: a recorded DELETE for SUB-1, and a dialog
                // named ResultFragment among the nav host fragment's children. The !! assumes the
                // nav host fragment is present, which it is once navigation has run.
                server.requests.any { it.startsWith("DELETE /commerce/v1/chargepass/subscriptions/SUB-1") } &&
                    activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments
                        .any { it is DialogFragment && it.javaClass.simpleName == "ResultFragment" }
            }
        }
    }

    @Test
    fun theWithdrawalNamesTheOfferWhenTheSubscriptionCannotBeRead() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        Jobs.servers.let { server ->
            server.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\"," +
                "\"cancellationStatus\":true,\"name\":\"Mobilize Active\",\"typeLabel\":\"ACTIVE\",\"currency\":\"EUR\",\"subscriptionEndDate\":\"2099-12-31\"}")
            // the account's passes: none
            server.put("/commerce/v1/persons/p-1/ze-passes", "[]")
            val activity = openPassHome()
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            waitUntil {
                activity.findViewById<View>(R.id.action_user_subscription)?.performClick()
                nav.currentDestination?.id == R.id.activeSubscriptionDetailsFragment
            }
            waitUntil { activity.findViewById<View>(R.id.cancel_btn)?.isShown == true }
            // the withdrawal's own lookup of the subscription fails: it falls back on the type label it was given
            server.put("/commerce/v1/chargepass/subscriptions", "not a subscription")
            activity.findViewById<View>(R.id.cancel_btn).performClick()
            waitUntil { nav.currentDestination?.id == R.id.withdrawalFragment && activity.findViewById<View>(R.id.btn_withdraw_subscription)?.isShown == true }
            // The title is looked up inside the mobilize_active view. The assertion only checks
            // that it is not empty, not that it reads "Mobilize Active".
            val offer = activity.findViewById<View>(R.id.mobilize_active).findViewById<android.widget.TextView>(R.id.tv_Mobilize_offer_title)
            assertTrue("the current offer has no name", offer.text.isNotEmpty())
        }
    }

    @Test
    fun theBillingAddressIsUpdated() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        Jobs.servers.let { server ->
            server.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\"," +
                        "\"name\":\"Mobilize Active\",\"currency\":\"EUR\",\"billingAddress1\":\"1 rue de la Paix\"," +
                        "\"billingZip\":\"75002\",\"billingCity\":\"Paris\",\"residenceCountryCode\":\"FR\"}")
            // the account's passes: none
            server.put("/commerce/v1/persons/p-1/ze-passes", "[]")
            val activity = openPassHome()
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            waitUntil {
                activity.findViewById<View>(R.id.action_user_subscription)?.performClick()
                nav.currentDestination?.id == R.id.activeSubscriptionDetailsFragment
            }
            waitUntil { activity.findViewById<View>(R.id.cta_my_billing_address)?.isShown == true }
            activity.findViewById<View>(R.id.cta_my_billing_address).performClick()
            waitUntil {
                // The form counts as filled once its city field reads "Paris", the billingCity of
                // the subscription put above.
                nav.currentDestination?.id == R.id.subscriptionBillingAddressFragment &&
                    activity.findViewById<android.widget.TextView>(R.id.input_city)?.text?.toString() == "Paris"
            }
            // Update is pressed without editing, so the POST must carry the subscription's own
            // address unchanged.
            activity.findViewById<View>(R.id.btn_update).performClick()
            waitUntil {
                // Each field is checked with its own contains, so the order of the fields in the
                // body does not matter. The test passes only once the POST is recorded and the
                // flow is back on the details.
                server.requests.any {
                    it.startsWith("POST /commerce/v1/chargepass/subscriptions/billing-addresses") && it.contains("\"billingAddress1\":\"1 rue de la Paix\"") &&
                        it.contains("\"billingZip\":\"75002\"") && it.contains("\"billingCity\":\"Paris\"") && it.contains("\"residenceCountryCode\":\"FR\"")
                } && nav.currentDestination?.id == R.id.activeSubscriptionDetailsFragment
            }
        }
    }
}

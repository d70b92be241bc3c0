package com.pelderio.zepass.ui.feature.subscriptions.user.invoices

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.zepass.ui.feature.passes.PassHome
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The subscription's invoices, opened from the active subscription's invoices tile: the list shows the account's
 * invoices from the wired API by year, and an invoice's e-mail link asks the API to send it and confirms it.
 */
@RunWith(ProvidersRunner::class)
class SubscriptionInvoicesFragmentTest : PassHome() {
    @Test
    fun anInvoiceIsSentByEmail() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        // the market shows the invoices tile (given to the start)
        Jobs.servers.let { server ->
            server.put("/commerce/v1/chargepass/subscriptions/invoices", "[{\"invoiceId\":\"INV-1\",\"invoiceDate\":\"2026-11-30\",\"invoiceExternalId\":\"F-2026-11\"," +
                        "\"invoiceAmounts\":[{\"invoiceAmountType\":\"TOTAL\",\"vatAmount\":\"19.90\"},{\"invoiceAmountType\":\"BALANCE\",\"vatAmount\":\"3.30\"}]}]")
            server.put("/commerce/v1/chargepass/subscriptions", "{\"subscriptionId\":\"SUB-1\",\"subscriptionStatus\":\"ACTIVE\",\"offerType\":\"MCP_SUB_EVERGREEN\",\"cancellationStatus\":true," +
                "\"name\":\"Mobilize Active\",\"typeLabel\":\"ACTIVE\",\"currency\":\"EUR\",\"subscriptionEndDate\":\"2099-12-31\"}")
            // the account's passes: none
            server.put("/commerce/v1/persons/p-1/ze-passes", "[]")
            val activity = openPassHome(mapOf("mobilize_subscription_invoices" to true))
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            val screen = activity.findViewById<View>(R.id.nav_host)

            waitUntil {
                activity.findViewById<View>(R.id.action_user_subscription)?.performClick()
                nav.currentDestination?.id == R.id.activeSubscriptionDetailsFragment
            }
            waitUntil { activity.findViewById<View>(R.id.cta_invoices)?.isShown == true }
            activity.findViewById<View>(R.id.cta_invoices).performClick()
            // the year and the invoice's total (not its balance) are listed
            waitUntil { nav.currentDestination?.id == R.id.subscriptionInvoicesFragment && find(screen, "19,90") != null && find(screen, "2026") != null }
            check(find(screen, "3,30") == null)

            activity.findViewById<View>(R.id.tv_send_invoice_by_email).performClick()
            waitUntil {
                server.requests.any { it.startsWith("POST /commerce/v1/chargepass/subscriptions/invoices/INV-1/emails") } &&
                    nav.currentDestination?.id == R.id.sendInvoiceByEmailConfirmationFragment
            }
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    private fun find(view: View, words: String): View? =
        if (view is TextView && view.isShown && view.text.contains(words)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), words) } }
}

package com.pelderio.zepass.ui.feature.subscriptions.offers

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The charging offers, opened from the charge pass home's catalogue tile: the catalogue comes from the wired API, an
 * offer's details open from its page, and subscribing to it starts the payment flow.
 */
@RunWith(ProvidersRunner::class)
class PassOffersFragmentTest {
    @Test
    fun anOfferOfTheCatalogueLeadsToThePaymentFlow() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        // the market sells subscription offers
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("mobilize_subscription_offers" to true))
        Jobs.servers.let { server ->
            server.put("/commerce/v1/chargepass/subscriptions/catalog", "[{\"name\":\"Pass Plus\",\"typeLabel\":\"PLUS\",\"offerDisplayOrder\":2,\"subscriptionAllowed\":false,\"currency\":\"EUR\",\"description\":\"Charge anywhere\"}]")
            server.put("/commerce/v1/persons/p-1/ze-passes", "[]")
            LauncherProbe.connectActiveNetwork()
            val activity = Robolectric.buildActivity(ManagePassesActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), ManagePassesActivity::class.java)).setup().get()
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            val screen = activity.findViewById<View>(R.id.nav_host)

            activity.findViewById<View>(R.id.action_catalog_offers).performClick()
            waitUntil { nav.currentDestination?.id == R.id.passOffersFragment && find(screen, "Pass Plus") != null }

            activity.findViewById<View>(R.id.btn_offer_details).performClick()
            waitUntil { nav.currentDestination?.id == R.id.offerWithSubscriptionFragment && activity.findViewById<View>(R.id.btn_subscribe)?.isShown == true }
            activity.findViewById<View>(R.id.btn_subscribe).performClick()
            waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            assertEquals(PaymentFlowActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    private fun find(view: View, words: String): View? =
        if (view is TextView && view.isShown && view.text.contains(words)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), words) } }
}

package com.pelderio.zepass.ui.feature.subscriptions.offers

import android.content.Intent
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The charging offers, from the charge pass home (opened from the profile tab) and its catalogue tile: the catalogue comes from the wired API,
 * to a pass holder, an offer open to subscription shows its page with its tariff document.
 */
@RunWith(ProvidersRunner::class)
class PassOffersFragmentTest : PassHome() {
    @Test
    fun anOfferOfTheCatalogueShowsItsTariffs() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        // the market sells subscription offers (given to the start), to a pass holder with no subscription: he sees those he may subscribe to
        Jobs.servers.let { server ->
            server.put("/commerce/v1/chargepass/subscriptions/catalog", "[{\"name\":\"Pass Plus\",\"typeLabel\":\"PLUS\",\"offerDisplayOrder\":2,\"subscriptionAllowed\":true,\"currency\":\"EUR\",\"description\":\"Charge anywhere\"}]")
            server.put("/commerce/v1/persons/p-1/ze-passes", "[{\"zePassId\":\"ZP1\",\"evcoId\":\"FR-EVC-1\",\"disabled\":false}]")
            val activity = openPassHome(mapOf("mobilize_subscription_offers" to true, "mobilize_pricing_list_pdf" to true))
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            val screen = activity.findViewById<View>(R.id.nav_host)

            waitUntil { activity.findViewById<View>(R.id.action_catalog_offers).isShown }
            activity.findViewById<View>(R.id.action_catalog_offers).performClick()
            waitUntil { nav.currentDestination?.id == R.id.passOffersFragment && find(screen, "Pass Plus") != null }

            activity.findViewById<View>(R.id.btn_offer_details).performClick()
            // the offer open to subscription opens its subscription page, with its tariff document, which opens in the phone's viewer
            val details = { activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!.requireView() }
            waitUntil { nav.currentDestination?.id == R.id.offerWithSubscriptionFragment && details().findViewById<View>(R.id.tv_offer_price_list_pdf_link)?.isShown == true }
            details().findViewById<View>(R.id.tv_offer_price_list_pdf_link).performClick()
            val tariffs = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, tariffs.action)
            assertEquals(true, tariffs.dataString?.startsWith("https://files.example/chargepass-subscriptions-grilles-tarifs/GT-"))
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    private fun find(view: View, words: String): View? =
        if (view is TextView && view.isShown && view.text.contains(words)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), words) } }
}

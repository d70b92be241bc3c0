package com.bradeza.offers.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Vehicle offers (K1), started as the car tab's offers tile starts it (the car's VIN): the car's offers from
 * the wired API show in the car's picker, none for the person; an offer opens its details page,
 * which shows the offer.
 */
@RunWith(ProvidersRunner::class)
class OffersActivityTest {
    @Test
    fun theCarsOffersShowAndAnOfferOpensItsDetails() {
        LauncherProbe.connectActiveNetwork()
        val app = RuntimeEnvironment.getApplication()
        Jobs.signIn(PreferencesManager.getInstance() as Preferences2)
        val carOffers = """{"data":[{"offerId":"OF-1","label":"Winter check","startDate":"2026-01-01","assets":[],"endDate":"2027-01-31 00:00:00.000Z","weight":1}]}"""
        Jobs.servers.let { server ->
            server.put("/commerce/v2/offers/OF-1", """{"offerId":"OF-1","label":"Winter check","endDate":"2027-01-31 00:00:00.000Z"}""")
            server.put("/commerce/v2/offers", """{"data":[]}""")
            server.put("/commerce/v2/offers?vin=VF1OFFERS00000001&country=&lang=en&page=0&size=10", carOffers)
            val intent = Intent(app, OffersActivity::class.java).putExtra("OFFER_VIN", "VF1OFFERS00000001")
            val activity = Robolectric.buildActivity(OffersActivity::class.java, intent).setup().get()
            val picker = activity.findViewById<RecyclerView>(R.id.offerPickerVehicle)
            Jobs.waitUntil { picker.visibility == View.VISIBLE && picker.findViewHolderForAdapterPosition(0) != null }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.offerPickerUser).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.noOffersView).visibility)
            assertTrue(server.requests.toString(), server.requests.any { it.contains("byEmail=true") })

            val card = picker.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Winter check", card.findViewById<TextView>(R.id.valueText).text.toString())
            card.performClick()
            val details = shadowOf(activity).nextStartedActivity
            assertEquals(OfferDetailsActivity::class.java.name, details.component!!.className)
            assertEquals("OF-1", details.getStringExtra("id"))

            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("offers_tab" to true))
            val page = Robolectric.buildActivity(OfferDetailsActivity::class.java, details).setup().get()
            Jobs.waitUntil { page.findViewById<View>(R.id.offer_details_scrollview).visibility == View.VISIBLE }
            assertEquals("Winter check", page.findViewById<TextView>(R.id.details_offer_label).text.toString())
        }
    }
}

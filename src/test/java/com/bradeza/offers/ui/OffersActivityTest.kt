/*
 * Drives the offers flow through the CarTab base, which shares the server, the main activity and
 * the VIN. With the offers flag on, the test serves three offer endpoints and opens the car tab.
 * The offers tile's intent then builds OffersActivity, and the test waits for the first vehicle
 * card. Clicking that card gives the intent that builds OfferDetailsActivity, whose label is then
 * checked.
 */
package com.bradeza.offers.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Vehicle offers, from the car tab's offers tile (the served car page layout, the country's flag offers),
 * which starts them with the car's VIN: the car's offers from the wired API show in the car's picker, none for
 * the person; an offer opens its details page, which shows the offer.
 */
class OffersActivityTest : CarTab() {
    @Test
    fun theCarsOffersShowAndAnOfferOpensItsDetails() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("offers" to true))
        // The car's list has a single offer, OF-1. It is registered below only for the exact query
        // with the VIN, country FR, lang en, page 0 and size 10, the parameters the activity is
        // expected to send.
        val carOffers = """{"data":[{"offerId":"OF-1","label":"Winter check","startDate":"2026-01-01","assets":[],"endDate":"2027-01-31 00:00:00.000Z","weight":1}]}"""
        Jobs.servers.let { server ->
            server.put("/commerce/v2/offers/OF-1", """{"offerId":"OF-1","label":"Winter check","endDate":"2027-01-31 00:00:00.000Z"}""")
            // The plain list path returns no data, so the person's offers are empty; the
            // assertions below expect the user picker and the empty view to stay hidden.
            server.put("/commerce/v2/offers", """{"data":[]}""")
            server.put("/commerce/v2/offers?vin=$VIN&country=FR&lang=en&page=0&size=10", carOffers)
            openCarTab()
            click("carpage_tile_offres_title")
            // The tile's click only queues the intent on the main activity's shadow; the test
            // builds the next activity from it by hand.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(VIN, intent.getStringExtra("OFFER_VIN"))
            val activity = Robolectric.buildActivity(OffersActivity::class.java, intent).setup().get()
            val picker = activity.findViewById<RecyclerView>(R.id.offerPickerVehicle)
            // Waiting on position 0 having a view holder, and not just on visibility, ensures the
            // adapter has bound the card read below.
            Jobs.waitUntil { picker.visibility == View.VISIBLE && picker.findViewHolderForAdapterPosition(0) != null }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.offerPickerUser).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.noOffersView).visibility)
            // The whole request log is the failure message, so a missing byEmail=true call shows
            // what was sent instead.
            assertTrue(server.requests.toString(), server.requests.any { it.contains("byEmail=true") })

            val card = picker.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Winter check", card.findViewById<TextView>(R.id.valueText).text.toString())
            card.performClick()
            val details = shadowOf(activity).nextStartedActivity
            assertEquals(OfferDetailsActivity::class.java.name, details.component!!.className)
            assertEquals("OF-1", details.getStringExtra("id"))

            // The offers_tab flag is set before the details page is built, since the page reads it
            // while it sets up.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("offers_tab" to true))
            val page = Robolectric.buildActivity(OfferDetailsActivity::class.java, details).setup().get()
            // the page shows the offer
            Jobs.waitUntil { page.findViewById<TextView>(R.id.details_offer_label).text.toString() == "Winter check" }
            // Once the label matches the OF-1 entry served above, the scroll view holding the
            // details must be visible.
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.offer_details_scrollview).visibility)
        }
    }
}

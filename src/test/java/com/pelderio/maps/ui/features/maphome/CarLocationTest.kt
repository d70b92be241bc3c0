package com.pelderio.maps.ui.features.maphome

import android.view.View
import android.widget.TextView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.leinardi.android.speeddial.FabWithLabelView
import com.pelderio.core.facade.Status
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The car and me on the map tab: a car with find-my-car gets its location from the car's back end and the
 * geocoder's address for it; the drawn map gets the car's marker there, and the map's car button opens the car's
 * sheet with that address, whose itinerary opens the route to the car.
 */
class CarLocationTest : MapTab() {
    @Test
    fun theCarsLocationShowsWithItsAddress() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("find_my_car" to true, "send_to_car" to true))
        vehicles = vehicles("GDC", "12", "37")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/location",
            """{"data":{"type":"Car","id":"$VIN","attributes":{"gpsLatitude":48.8606,"gpsLongitude":2.3376,"lastUpdateTime":"2026-12-17T10:00:00Z"}}}""")
        server.put("/commerce/v1/utils/google/maps/geocode/json", """{"status":"OK","results":[{"formatted_address":"Rue de Rivoli, 75001 Paris",
            "place_id":"P-RIVOLI","types":["street_address"],"address_components":[],"geometry":{"location":{"lat":48.8606,"lng":2.3376}}}]}""")
        openMapTab()

        // the car's location, whole with its address; the map, once drawn, gets the car's marker there
        waitUntil { maps.carLocationResultData.value?.status == Status.SUCCESS }
        assertEquals("Rue de Rivoli, 75001 Paris", maps.carLocationResultData.value?.data?.address)
        showArea(LatLngBounds(LatLng(48.84, 2.32), LatLng(48.88, 2.38)))
        assertEquals(listOf(LatLng(48.8606, 2.3376) to "navigation_my_car"), markers.map { it.position to it.title })
        assertTrue(server.requests.toString(), server.requests.any { "/geocode/json" in it && "latlng=48.8606" in it })

        map.requireView().findViewById<View>(R.id.reset_position).performClick()
        waitUntil { sheet("car_location_fragment")?.view?.findViewById<TextView>(R.id.car_address)?.text == "Rue de Rivoli, 75001 Paris" }

        // the sheet's speed dial (a car with send-to-car gets the itinerary): the route to the car
        val dial = map.requireView().findViewById<View>(R.id.poi_fab_menu)
        waitUntil { dial.visibility == View.VISIBLE && dial.findViewById<FabWithLabelView>(R.id.itinerary_fab) != null }
        dial.findViewById<FabWithLabelView>(R.id.itinerary_fab).fab.performClick()
        val route = shadowOf(main).nextStartedActivity
        assertEquals(TripDetailsActivity::class.java.name, route?.component?.className)
        assertEquals(LatLng(48.8606, 2.3376), route.getParcelableExtra<LatLng>("destination_key"))
    }
}

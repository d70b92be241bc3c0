package com.pelderio.maps.ui.features.maphome

import android.view.View
import android.widget.TextView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.leinardi.android.speeddial.FabWithLabelView
import com.pelderio.maps.ui.features.pinmycar.DeletePinPositionFragment
import com.pelderio.maps.ui.features.pinmycar.ResetPinPositionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.PinMyCarFragment

/**
 * Pin my car on the map tab: the parking button opens the pin-my-car sheet, whose button pins the car where the
 * phone stands; the pin's speed dial resets it (confirmed in its dialog: the pin goes and the sheet offers to pin
 * again), and deletes the new pin.
 */
class MapsFragmentTest : MapTab() {
    @Test
    fun theParkingPinIsSetResetAndDeleted() {
        server.put("/commerce/v1/utils/google/maps/geocode/json", """{"status":"OK","results":[{"formatted_address":"Place de l'Hôtel de Ville, 75004 Paris",
            "place_id":"P-HDV","types":["street_address"],"address_components":[],"geometry":{"location":{"lat":48.8566,"lng":2.3522}}}]}""")
        server.put("/commerce/v1/utils/google/maps/directions/json", """{"status":"OK","routes":[{"bounds":{"northeast":{"lat":48.86,"lng":2.36},"southwest":{"lat":48.85,"lng":2.35}},
            "overview_polyline":{"points":"_p~iF~ps|U"},"legs":[{"start_address":"Paris","end_address":"Paris","duration":{"value":0,"text":"0 min"},
            "distance":{"value":0,"text":"0 m"},"start_location":{"lat":48.8566,"lng":2.3522},"end_location":{"lat":48.8566,"lng":2.3522}}]}]}""")
        openMapTab()
        val phone = LatLng(48.8566, 2.3522)
        maps.updateOrigin(phone)
        map.requireView().findViewById<View>(R.id.parking_fab).performClick()
        waitUntil { sheet("pin_my_car_tag") is PinMyCarFragment }
        val pinSheet = sheet("pin_my_car_tag")!!.requireView()
        val pin = pinSheet.findViewById<View>(R.id.fab)
        pin(pinSheet)
        waitUntil { map.pinnedPosition == phone }
        assertEquals(View.GONE, pin.visibility)

        dial(R.id.reset_pin_position_fab)
        dialog<ResetPinPositionFragment>().findViewById<View>(R.id.delete_button).performClick()
        waitUntil { map.pinnedPosition == null && pin.visibility == View.VISIBLE }

        pin(pinSheet)
        waitUntil { map.pinnedPosition == phone }
        dial(R.id.delete_pin_position_fab)
        dialog<DeletePinPositionFragment>().findViewById<View>(R.id.delete_button).performClick()
        waitUntil { map.pinnedPosition == null }
    }

    /** The geolocation privacy dialog made by its factory names no car and shows. */
    @Test
    fun theGeolocationPrivacyDialogOfTheFactoryShows() {
        openMapTab()
        GeolocPrivacyDialogFragment.newInstance().show(map.parentFragmentManager, null)
        assertEquals("geolocalisation_privacy_popin_title ",
            dialog<GeolocPrivacyDialogFragment>().findViewById<TextView>(R.id.value_text).text.toString())
    }

    /** Pins the car once the sheet shows the place's address. */
    private fun pin(sheet: View) {
        waitUntil { sheet.findViewById<TextView>(R.id.second_text).text == "Place de l'Hôtel de Ville, 75004 Paris" }
        sheet.findViewById<View>(R.id.fab).performClick()
    }

    /** Taps the pin's speed dial action [id]. */
    private fun dial(id: Int) {
        waitUntil { map.requireView().findViewById<FabWithLabelView>(id) != null }
        map.requireView().findViewById<FabWithLabelView>(id).fab.performClick()
    }

    /** The view of the map's dialog of type [T], once shown. */
    private inline fun <reified T> dialog(): View {
        waitUntil { map.parentFragmentManager.fragments.any { it is T && it.view != null } }
        return map.parentFragmentManager.fragments.first { it is T }.requireView()
    }
}

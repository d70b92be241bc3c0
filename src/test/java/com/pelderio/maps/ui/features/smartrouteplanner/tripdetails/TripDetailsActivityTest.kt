package com.pelderio.maps.ui.features.smartrouteplanner.tripdetails

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.leinardi.android.speeddial.FabWithLabelView
import com.pelderio.common.features.search.SearchActivity
import com.pelderio.maps.ui.features.maphome.MapTab
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Routes from the map tab: the speed dial's itinerary of a place found by the search (no route planner for the
 * car) opens the trip details from the phone's position to the place; once the map is ready they ask the Google proxy
 * for the driving route, show its end address, and their play button hands the destination to the phone's navigation
 * app. The pinned car's sheet's itinerary is the walking last mile to the car.
 */
class TripDetailsActivityTest : MapTab() {
    @Test
    fun aPlaceAndThePinnedCarGetTheirRoutes() {
        server.put("/commerce/v1/utils/google/maps/directions/json", """{"status":"OK","routes":[{"bounds":{"northeast":{"lat":48.9,"lng":4.9},"southwest":{"lat":45.7,"lng":2.3}},
            "overview_polyline":{"points":"_p~iF~ps|U_ulLnnqC"},"legs":[{"start_address":"Paris","end_address":"Lyon","duration":{"value":16000,"text":"4 h"},
            "distance":{"value":465000,"text":"465 km"},"start_location":{"lat":48.8566,"lng":2.3522},"end_location":{"lat":45.764,"lng":4.8357}}]}]}""")
        server.put("/commerce/v1/utils/google/maps/geocode/json", """{"status":"OK","results":[{"formatted_address":"Place de l'Hôtel de Ville, 75004 Paris",
            "place_id":"P-HDV","types":["street_address"],"address_components":[],"geometry":{"location":{"lat":48.8566,"lng":2.3522}}}]}""")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("send_to_car" to true))
        vehicles = vehicles("GDC", "37")
        openMapTab()
        // the phone's position as its location event gives it to the tab and its view model
        map.phoneLocation = LatLng(48.8566, 2.3522)
        maps.updateOrigin(LatLng(48.8566, 2.3522))
        // a place the map's search hands back; its sheet's speed dial: the itinerary
        map.requireView().findViewById<View>(R.id.search_field).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra(SearchActivity.PRIMARY_TEXT, "Lyon").putExtra(SearchActivity.LATLNG_EXTRA_ARG, LatLng(45.764, 4.8357)))
        dial(R.id.itinerary_fab)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TripDetailsActivity::class.java.name, opened.component?.className)

        val trip = showTrip(opened)
        waitUntil { trip.findViewById<TextView>(R.id.destination_textview).text.toString() == "Lyon" }
        val asked = server.requests.single { "directions/json" in it }
        assertTrue(asked, "origin=48.8566" in asked && "destination=45.764" in asked && "mode=driving" in asked)

        // its play button hands the destination to the phone's navigation app
        val waze = ComponentName("com.waze", "com.waze.FreeMapAppActivity")
        shadowOf(trip.packageManager).addActivityIfNotPresent(waze)
        shadowOf(trip.packageManager).addIntentFilterForActivity(waze, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo") })
        trip.findViewById<View>(R.id.itinerary_button).performClick()
        val handed = shadowOf(trip).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(waze, handed.component)
        assertEquals("geo:45.764000,4.835700?q=45.764000,4.835700", handed.dataString)

        // the car pinned where the phone stands (the pin sheet's button); the phone moves on: the pin's sheet's
        // itinerary is the walking last mile to the car
        map.requireView().findViewById<View>(R.id.parking_fab).performClick()
        waitUntil { sheet("pin_my_car_tag")?.view?.findViewById<TextView>(R.id.second_text)?.text == "Place de l'Hôtel de Ville, 75004 Paris" }
        sheet("pin_my_car_tag")!!.requireView().findViewById<View>(R.id.fab).performClick()
        waitUntil { map.pinnedPosition == LatLng(48.8566, 2.3522) }
        map.phoneLocation = LatLng(48.8606, 2.3376)
        dial(R.id.itinerary_fab)
        val walk = shadowOf(main).nextStartedActivity
        assertTrue(walk.getBooleanExtra("is_walking", false))
        showTrip(walk)
        // (the pin's sheet asks its own walking distance from where the phone stood)
        waitUntil { server.requests.any { "directions/json?origin=48.8606" in it } }
        val walking = server.requests.last { "directions/json" in it }
        assertTrue(walking, "destination=48.8566" in walking && "mode=walking" in walking)
    }

    /** Taps the speed dial's action [id], once the place's sheet shows it. */
    private fun dial(id: Int) {
        val dial = map.requireView().findViewById<View>(R.id.poi_fab_menu)
        waitUntil { dial.visibility == View.VISIBLE && dial.findViewById<FabWithLabelView>(id) != null }
        dial.findViewById<FabWithLabelView>(id).fab.performClick()
    }

    /** The trip details of [intent], once the Maps SDK has handed in its map. */
    private fun showTrip(intent: Intent): TripDetailsActivity {
        val trip = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()
        // what the Maps SDK hands in once it is loaded and the map is drawn
        BitmapDescriptorFactory.zza(stub(com.google.android.gms.internal.maps.zzi::class.java))
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate::class.java))
        trip.onMapReady(GoogleMap(stub(IGoogleMapDelegate::class.java)))
        return trip
    }

    /** A Maps SDK delegate answering every call with nothing. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        when (val r = method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            java.lang.Long.TYPE -> 0L
            Void.TYPE -> null
            else -> if (r.isInterface) stub(r) else null
        }
    } as T
}

package com.pelderio.maps.ui.features.smartrouteplanner.tripdetails

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.launch.LocalServer
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.ui.features.maphome.MapsFragment
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/**
 * A place's itinerary on the map tab (no route planner for the car) opens the trip details from the
 * phone's position to the place; once the map is ready they ask the Google proxy for the driving
 * route and show its end address.
 */
@RunWith(ProvidersRunner::class)
class TripDetailsActivityTest {
    @Test
    fun thePlacesItineraryShowsTheDrivingRoute() {
        LocalServer.signIn(PreferencesManager.getInstance())
        LocalServer { _, path ->
            if ("directions/json" in path) """{"status":"OK","routes":[{"bounds":{"northeast":{"lat":48.9,"lng":4.9},"southwest":{"lat":45.7,"lng":2.3}},
                "overview_polyline":{"points":"_p~iF~ps|U_ulLnnqC"},"legs":[{"start_address":"Paris","end_address":"Lyon","duration":{"value":16000,"text":"4 h"},
                "distance":{"value":465000,"text":"465 km"},"start_location":{"lat":48.8566,"lng":2.3522},"end_location":{"lat":45.764,"lng":4.8357}}]}]}"""
            else null
        }.use { server ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val host = NavHostFragment.create(R.navigation.map_navigation)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            ShadowLooper.idleMainLooper()
            val map = host.childFragmentManager.fragments.first { it is MapsFragment } as MapsFragment
            map.phoneLocation = LatLng(48.8566, 2.3522)
            map.onItineraryClicked(LatLng(45.764, 4.8357), "Lyon")
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(TripDetailsActivity::class.java.name, opened.component?.className)

            val trip = Robolectric.buildActivity(TripDetailsActivity::class.java, opened).setup().get()
            // what the Maps SDK hands in once it is loaded and the map is drawn
            BitmapDescriptorFactory.zza(stub(com.google.android.gms.internal.maps.zzi::class.java))
            CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate::class.java))
            trip.onMapReady(GoogleMap(stub(IGoogleMapDelegate::class.java)))
            LocalServer.waitUntil { trip.findViewById<TextView>(R.id.destination_textview).text.toString() == "Lyon" }
            val asked = server.requests.single { "directions/json" in it }
            assertTrue(asked, "origin=48.8566" in asked && "destination=45.764" in asked && "mode=driving" in asked)
        }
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

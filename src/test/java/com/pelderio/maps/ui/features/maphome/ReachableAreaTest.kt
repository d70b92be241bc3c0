/*
 * Tests the reachable area on the map tab in two ways. The first test turns the features on,
 * serves a car location, a battery status, an empty range-service answer and a weather reading,
 * and opens the tab. It then taps the button and checks the requests the tab sent. The second test
 * draws a radius shape on a map built from the MapTab delegate proxy and checks the fill colour it
 * records.
 */
package com.pelderio.maps.ui.features.maphome

import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.content.ContextCompat
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CircleOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import unnamed.ShapeGeometry

/**
 * The reachable area: on an electric car's map tab, once the car's position is known, the
 * reachable-area button asks the weather at that position, the car's battery and the range
 * service's area, and shows it (the button selected).
 */
class ReachableAreaTest : MapTab() {
    @Test
    fun theButtonShowsTheAreaTheCarReachesFromWhereItStands() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("battery_status" to true, "ze_reachable_area" to true, "find_my_car" to true))
        vehicles = vehicles("GDC", "362", "12")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/location", """{"data":{"type":"Car","id":"$VIN","attributes":{"gpsLatitude":48.85,
            "gpsLongitude":2.35,"lastUpdateTime":"2026-12-17T10:00:00Z"}}}""")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v2/cars/$VIN/battery-status", """{"data":{"type":"Car","id":"$VIN","attributes":{"batteryLevel":76,"batteryAutonomy":312}}}""")
        server.put("/myrenaultservices/journey/v1.0/reachablearea", "{}")
        server.put("https://api.openweathermap.org/data/2.5/weather", """{"main":{"temp":12.5}}""")
        openMapTab()
        val button = map.requireView().findViewById<View>(R.id.fab_reachable)
        // The tap waits for both the car's location and the visible button, because the area is
        // asked from the car's position.
        waitUntil { map.carLocation != null && button.visibility == View.VISIBLE }
        button.performClick()
        waitUntil { maps.reachableAreaLiveData.value is ReachableAreaUiState.Success }
        // The view model turns to Success before the button shows as selected, so each gets its
        // own wait.
        waitUntil { button.isSelected }
        val weather = server.requests.single { it.contains("/data/2.5/weather") }
        // The weather is asked exactly once, at the car's served position of 48.85 and 2.35, in
        // metric units.
        assertTrue(weather, weather.startsWith("GET https://api.openweathermap.org/data/2.5/weather?lat=48.85&lon=2.35&units=metric"))
        val asked = server.requests.first { it.contains("/journey/v1.0/reachablearea") }
        // The range request is a POST whose body carries 76, the battery level served above.
        assertTrue(asked, asked.startsWith("POST") && asked.contains("\"VF1E1DAS\"") && asked.contains("76") && asked.contains("12"))
    }

    /** An area the range service gives as a radius is drawn around the car in the theme's reach colour, its fill see-through. */
    @Test
    fun aRadiusAreaIsDrawnInTheThemesReachColour() {
        val drawn = mutableListOf<CircleOptions>()
        // Only addCircle is recorded here; every other map call gets the proxy's default answers.
        val recording = GoogleMap(delegate(IGoogleMapDelegate::class.java) { name, args -> if (name == "addCircle") null.also { drawn += args!![0] as CircleOptions } else null })
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        ShapeGeometry.Circle(100, 48.85, 2.35).createDrawer().draw(context, recording, false)
        val reach = ContextCompat.getColor(context, R.color.brand_electric)
        // The expected colour keeps the brand colour's RGB bits and puts the resource alpha in the
        // top byte. With an alpha of 0x40 and a colour of 0xFF00AA55, the result is 4000aa55.
        assertEquals(Integer.toHexString(reach and 0xFFFFFF or (context.resources.getInteger(R.integer.reachable_area_alpha) shl 24)), Integer.toHexString(drawn.single().fillColor))
    }
}

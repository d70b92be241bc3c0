package com.pelderio.maps.ui.features.maphome

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.GasStationDetailsFragment

/**
 * Fuel stations: on a fuel car's map tab, the place types' list picks fuel stations; the area
 * the map shows is searched on the Google proxy, ranked by distance from the phone, and a station
 * picked on the map opens its sheet with its name, address, distance and whether it is open.
 */
class GasStationsTest : MapTab() {
    @Test
    fun aFuelStationOfTheShownAreaOpensItsSheet() {
        server.put("/commerce/v1/utils/google/maps/place/nearbysearch/json", """{"status":"OK","results":[{"name":"Station du Port",
            "vicinity":"3 quai du Port","geometry":{"location":{"lat":48.86,"lng":2.35}},"opening_hours":{"open_now":true}}]}""")
        server.put("/commerce/v1/utils/google/maps/distancematrix/json", """{"status":"OK","rows":[{"elements":[{"distance":{"value":2500}}]}]}""")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ze_charging_spots" to true))
        vehicles = vehicles("GDC").replace("\"ELEC\"", "\"OTHER\"")
        openMapTab()
        map.requireView().findViewById<View>(R.id.set_list_popup_button).performClick()
        val types = map.requireView().findViewById<RecyclerView>(R.id.list_popup_buttons)
        fun row(title: String) = (0 until types.childCount).map(types::getChildAt).firstOrNull { (it as? TextView)?.text == title }
        waitUntil {
            types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            types.layout(0, 0, 1080, types.measuredHeight)
            row("navigation_gas_stations") != null
        }
        // a fuel car is offered dealers and fuel stations only
        assertEquals(null, row("navigation_charging_spots"))
        row("navigation_gas_stations")!!.performClick()
        assertEquals(View.GONE, map.requireView().findViewById<View>(R.id.filter_actions_button).visibility)

        // what the map's camera hands the tab: its visible area, searched from the phone's position
        maps.getGasStations(LatLngBounds(LatLng(48.84, 2.32), LatLng(48.88, 2.38)), LatLng(48.85, 2.34))
        waitUntil { maps.getPoiItemsWithFilterLiveData()?.value?.data?.mappableItems?.size == 1 }
        val search = server.requests.first { "/place/nearbysearch/" in it }
        assertTrue(search, search.contains("location=48.86") && search.contains("type=gas_station"))
        assertTrue(server.requests.any { "/distancematrix/" in it && "origins=48.85" in it })

        // what a marker's tap hands the view model
        maps.updateSelectedPlace(maps.getPoiItemsWithFilterLiveData()!!.value!!.data!!.mappableItems!![0])
        waitUntil { sheet("poi_gas_fragment") is GasStationDetailsFragment }
        val station = sheet("poi_gas_fragment")!!.requireView()
        waitUntil { station.findViewById<TextView>(R.id.station_name_text_view).text == "Station du Port" }
        assertEquals("3 quai du Port", station.findViewById<TextView>(R.id.addressView).text.toString())
        assertEquals("poi_detail_open", station.findViewById<TextView>(R.id.opening).text.toString())
        assertEquals("1.55 mi", station.findViewById<TextView>(R.id.distance).text.toString())
    }
}

package com.pelderio.common.features.map.dealer

import android.widget.CheckBox
import android.widget.TextView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFilterFragmentTest
import com.pelderio.maps.ui.features.maphome.MapTab
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Dealers on the map tab of a fuel car (G6): the dealer locator's dealers of the shown area show on the map; a dealer
 * picked there opens its sheet (name, address), whose star makes it the car's favourite dealer on the wired API.
 */
class DealersFragmentTest : MapTab() {
    @Test
    fun aDealerOfTheLocatorPickedOnTheMapBecomesTheCarsFavourite() {
        vehicles = vehicles("GDC").replace("\"ELEC\"", "\"OTHER\"")
        server.put("/commerce/v1/dealers/locator", "[${dealer("D-41", "Auto Nord", "SL")},${dealer("D-42", "Garage du Centre", "AS")}]")
        server.put("/commerce/v1/utils/google/maps/distancematrix/json", ChargingSpotFilterFragmentTest.DISTANCES)
        openMapTab()

        // what the map's camera hands the tab: its visible area, searched from the phone's position
        val area = LatLngBounds(LatLng(48.84, 2.32), LatLng(48.88, 2.38))
        maps.getDealers(area, LatLng(48.85, 2.34), emptyMap(), true)
        waitUntil { maps.getPoiItemsWithFilterLiveData()?.value?.data?.mappableItems?.size == 2 }

        // what the map's marker click hands the view model
        maps.updateSelectedPlace(maps.getPoiItemsWithFilterLiveData()!!.value!!.data!!.mappableItems!![1])
        waitUntil { map.childFragmentManager.fragments.any { it is DealersFragment && it.view != null } }
        val sheetView = map.childFragmentManager.fragments.first { it is DealersFragment && it.view != null }.requireView()
        waitUntil { sheetView.findViewById<TextView>(R.id.poi_type).text == "Garage du Centre" }
        assertTrue(sheetView.findViewById<TextView>(R.id.address_text_view).text.toString().contains("3 rue du Port"))

        val star = sheetView.findViewById<CheckBox>(R.id.button_favorites)
        star.performClick()
        waitUntil { server.requests.any { "/preferred-dealer" in it } }
        val post = server.requests.first { "/preferred-dealer" in it }
        assertTrue(post, post.startsWith("POST /commerce/v1/accounts/account-1/vehicles/$VIN/preferred-dealer") && post.contains("\"D-42\""))
        assertTrue(star.isChecked)
    }

    private fun dealer(id: String, name: String, activity: String) = """{"dealerId":"$id","name":"$name","active":true,
        "address":{"streetAddress":"3 rue du Port","postalCode":"75004","locality":"Paris"},"geolocalization":{"lat":48.86,"lon":2.35},
        "dealerActivities":[{"dmdId":"$activity","description":"$activity"}]}"""
}

package com.pelderio.common.features.map.dealer

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelderio.maps.ui.features.dealers.DealerActivitiesFilterFragment
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFilterFragmentTest
import com.pelderio.maps.ui.features.maphome.MapTab
import java.net.URLDecoder
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.WorkingDaysAdapter

/**
 * Dealers on the map tab of a fuel car: the dealer locator's dealers of the shown area show on the map; a dealer
 * picked there opens its sheet (name, address), whose star makes it the car's favourite dealer on the wired API and,
 * clicked again, removes it; the activity filter's choice narrows the area's dealers to those offering it.
 */
class DealersFragmentTest : MapTab() {
    @Test
    fun aDealerOfTheLocatorPickedOnTheMapBecomesTheCarsFavourite() {
        vehicles = vehicles("GDC").replace("\"ELEC\"", "\"OTHER\"")
        server.put("/commerce/v1/dealers/locator", "[${dealer("D-41", "Auto Nord", "SL")},${dealer("D-42", "Garage du Centre", "AS")}]")
        server.put("/commerce/v1/utils/google/maps/distancematrix/json", ChargingSpotFilterFragmentTest.DISTANCES)
        openMapTab()

        // the map's shown area searched from the phone's position
        map.phoneLocation = LatLng(48.85, 2.34)
        searchArea(LatLngBounds(LatLng(48.84, 2.32), LatLng(48.88, 2.38)))
        waitUntil { maps.getPoiItemsWithFilterLiveData()?.value?.data?.mappableItems?.size == 2 }
        val asked = server.requests.first { "/dealers/locator" in it }
        assertTrue(asked, "lat=48.86" in asked && "radius=" in asked)

        // what the map's marker click hands the view model
        val picked = maps.getPoiItemsWithFilterLiveData()!!.value!!.data!!.mappableItems!![1]
        maps.updateSelectedPlace(picked)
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
        // the star clicked again removes the car's favourite dealer: deleted on the wired API, no longer the map's favourite
        waitUntil { picked.favorite }
        star.performClick()
        waitUntil { server.requests.any { it.startsWith("DELETE /commerce/v1/accounts/account-1/vehicles/$VIN/preferred-dealer") } && !picked.favorite }
        assertFalse(star.isChecked)

        // the activity filter: the country's activities, the after-sales one chosen and applied: the tab asks for the
        // shown area's dealers again, narrowed
        server.put("/commerce/v1/dealers/activities/FR", """[{"dmdId":"SL","description":"Sales"},{"dmdId":"AS","description":"After sales"}]""")
        map.requireView().findViewById<View>(R.id.filter_actions_button).performClick()
        val host = map.parentFragmentManager
        waitUntil { host.fragments.any { it is DealerActivitiesFilterFragment && it.view != null } }
        val filter = host.fragments.first { it is DealerActivitiesFilterFragment }.requireView()
        val list = filter.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { laidOut(list).findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.findViewById<View>(R.id.button_secondary).performClick()
        waitUntil { host.fragments.none { it is DealerActivitiesFilterFragment } }
        waitUntil { maps.getPoiItemsWithFilterLiveData()?.value?.data?.mappableItems?.size == 1 }
        val narrowed = URLDecoder.decode(server.requests.last { "/dealers/locator" in it }, "UTF-8")
        assertTrue(narrowed, "filters=dealerActivities.dmdId=in=(\"AS\")" in narrowed)
        assertTrue(maps.getPoiItemsWithFilterLiveData()!!.value!!.data!!.isFiltered)
    }

    @Test
    fun aHalfDayWithoutClosingTimeShowsItsOpeningTimeAlone() {
        vehicles = vehicles("GDC").replace("\"ELEC\"", "\"OTHER\"")
        server.put("/commerce/v1/dealers/locator", "[${dealer("D-42", "Garage du Centre", "AS")}]")
        server.put("/commerce/v1/utils/google/maps/distancematrix/json", ChargingSpotFilterFragmentTest.DISTANCES)
        // the dealer's Monday morning: its opening time known, its closing time not
        server.put("/commerce/v1/dealers/D-42", dealer("D-42", "Garage du Centre", "AS").dropLast(1) +
            ""","dacia":{"globalOpeningHours":{"MONDAY":{"morning":{"openingTime":{"hour":9,"minutes":0},"closingTime":null},"afternoon":null}}}}""")
        openMapTab()
        map.phoneLocation = LatLng(48.85, 2.34)
        searchArea(LatLngBounds(LatLng(48.84, 2.32), LatLng(48.88, 2.38)))
        waitUntil { maps.getPoiItemsWithFilterLiveData()?.value?.data?.mappableItems?.size == 1 }
        maps.updateSelectedPlace(maps.getPoiItemsWithFilterLiveData()!!.value!!.data!!.mappableItems!![0])
        waitUntil { map.childFragmentManager.fragments.any { it is DealersFragment && it.view != null } }
        val hours = map.childFragmentManager.fragments.first { it is DealersFragment && it.view != null }.requireView()
            .findViewById<View>(R.id.opening_times_view)
        hours.findViewById<View>(R.id.header).performClick()
        val days = hours.findViewById<RecyclerView>(R.id.recycler_time)
        waitUntil { (days.adapter as? WorkingDaysAdapter)?.currentList?.isNotEmpty() == true }
        val monday = (days.adapter as WorkingDaysAdapter).currentList.first { it.dayNum == Calendar.MONDAY }.formattedDayTimes
        assertTrue(monday, "9:00" in monday && "null" !in monday && "-" !in monday)
    }

    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    private fun dealer(id: String, name: String, activity: String) = """{"dealerId":"$id","name":"$name","active":true,
        "address":{"streetAddress":"3 rue du Port","postalCode":"75004","locality":"Paris"},"geolocalization":{"lat":48.86,"lon":2.35},
        "dealerActivities":[{"dmdId":"$activity","description":"$activity"}]}"""
}

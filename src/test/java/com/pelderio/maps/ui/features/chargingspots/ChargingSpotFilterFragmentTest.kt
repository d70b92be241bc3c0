package com.pelderio.maps.ui.features.chargingspots

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.maps.ui.features.maphome.MapTab
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel
import org.junit.Test

/**
 * The charging spots' filter of the map tab: the plug chosen, then the power chosen, change which of the
 * shown area's spots the map shows.
 */
class ChargingSpotFilterFragmentTest : MapTab() {
    @Test
    fun thePlugAndPowerChosenNarrowTheShownSpots() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ze_charging_spots" to true))
        server.put("/commerce/v2/pois/charging-stations", STATIONS)
        server.put("/commerce/v1/utils/google/maps/distancematrix/json", DISTANCES)
        openMapTab()
        map.phoneLocation = LatLng(48.85, 2.34)
        searchArea(LatLngBounds(LatLng(48.84, 2.32), LatLng(48.88, 2.38)))
        waitUntil { shown() == listOf("S-1", "S-2") }

        // the Combo plug (the plugs' second) keeps the 50 kW Combo spot
        filter { plugs, _ -> plugs.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        waitUntil { shown() == listOf("S-2") }
        // no plug, and 7-23 kW (the powers' second) keeps the 22 kW Type 2 spot
        filter { plugs, powers ->
            plugs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            powers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        waitUntil { shown() == listOf("S-1") }
    }

    private fun shown() = maps.getPoiItemsWithFilterLiveData()?.value?.data?.mappableItems?.map { (it.itemResult as ChargeUiModel).id }

    /** Opens the map's filter, makes the [choice] on its plugs and powers lists, and applies it. */
    private fun filter(choice: (RecyclerView, RecyclerView) -> Unit) {
        map.requireView().findViewById<View>(R.id.filter_actions_button).performClick()
        val host = map.parentFragmentManager
        waitUntil { host.fragments.any { it is ChargingSpotFilterFragment && it.view != null } }
        val view = host.fragments.first { it is ChargingSpotFilterFragment }.requireView()
        val lists = lists(view).onEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            it.layout(0, 0, 1080, it.measuredHeight)
        }
        waitUntil { lists.all { it.findViewHolderForAdapterPosition(1) != null } }
        choice(lists.first { it.layoutManager is GridLayoutManager }, lists.first { it.layoutManager !is GridLayoutManager })
        view.findViewById<View>(R.id.results_plug_Button).performClick()
        waitUntil { host.fragments.none { it is ChargingSpotFilterFragment } }
    }

    private fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    companion object {
        /** How far the two stations are from the phone. */
        const val DISTANCES = """{"status":"OK","rows":[{"elements":[{"distance":{"value":1200}},{"distance":{"value":2500}}]}]}"""

        /** Two stations of the area: a 22 kW Type 2 paid by card, and a 50 kW Combo. */
        const val STATIONS = """{"response":{"companies":[],"stations":[
            {"id":"S-1","name":"Parking du Port","latitude":48.86,"longitude":2.35,"payable":["RFID"],"isFreeCharge":false,"contact":{"phone":"+33100000009"},
             "address":{"street":"3 quai du Port","city":"Paris","zip":"75004","country":"FR"},
             "connectors":[{"id":"C-1","status":"Available","name":"Type2","speed":"22kW",
               "tariff":{"currency":"EUR","elements":[{"priceComponents":[{"type":"ENERGY","price":0.35,"stepSize":1}]}]}}]},
            {"id":"S-2","name":"Aire du Pont","latitude":48.87,"longitude":2.36,"payable":["RFID"],"isFreeCharge":false,
             "address":{"street":"1 rue du Pont","city":"Paris","zip":"75004","country":"FR"},
             "connectors":[{"id":"C-2","status":"Available","name":"Combo","speed":"50kW"}]}]}}"""
    }
}

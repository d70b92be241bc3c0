package com.pelderio.maps.ui.features.chargingspots.price

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFilterFragmentTest
import com.pelderio.maps.ui.features.maphome.MapTab
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Charging spots on the map tab: the stations of the shown area come from the charging-stations service; the
 * spot picked on the map opens its sheet with its connectors, and its payable connector opens the connector's prices.
 */
class ConnectorPriceFragmentTest : MapTab() {
    @Test
    fun aPayableConnectorOfThePickedSpotShowsItsPrices() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ze_charging_spots" to true))
        server.put("/commerce/v2/pois/charging-stations", ChargingSpotFilterFragmentTest.STATIONS)
        server.put("/commerce/v1/utils/google/maps/distancematrix/json", ChargingSpotFilterFragmentTest.DISTANCES)
        openMapTab()
        // the phone's position, the map's shown area searched; then what the marker picked hands the view model
        map.phoneLocation = LatLng(48.85, 2.34)
        searchArea(LatLngBounds(LatLng(48.84, 2.32), LatLng(48.88, 2.38)))
        waitUntil { maps.getPoiItemsWithFilterLiveData()?.value?.data?.mappableItems?.size == 2 }
        val asked = server.requests.first { "/pois/charging-stations" in it }
        assertTrue(asked, asked.startsWith("GET") && "lat=48.86&" in asked && "radius=" in asked)
        maps.updateSelectedPlace(maps.getPoiItemsWithFilterLiveData()!!.value!!.data!!.mappableItems!![0])

        var row: View? = null
        waitUntil { row = sheet("poi_charging_spots_fragment")?.view?.let { rowOf(laidOut(it), "Type2") }; row != null }
        row!!.performClick()
        var price: TextView? = null
        waitUntil {
            price = map.parentFragmentManager.fragments.firstOrNull { it is ConnectorPriceFragment }?.view
                ?.findViewById<RecyclerView>(R.id.recycler_view)?.let(::laidOut)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.price_tv)
            price != null
        }
        assertTrue(price!!.text.toString(), price!!.text.toString().let { "0,35" in it && "€" in it })
    }

    /** [view] measured and laid out as a frame does it. */
    private fun <V : View> laidOut(view: V): V = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** The list row under [root] whose connector name reads [name]. */
    private fun rowOf(root: View, name: String): View? {
        if (root is TextView && root.id == R.id.name_text && root.text == name) {
            var row: View = root
            while ((row.parent as? View)?.let { it !is RecyclerView } == true) row = row.parent as View
            return row
        }
        return (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rowOf(group.getChildAt(it), name) } }
    }
}

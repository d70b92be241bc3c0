/*
 * Drives the map tab's place search end to end under Robolectric. The test server's autocomplete
 * and details paths are stubbed first, then the map tab's search field is clicked. The search
 * activity is built from the intent that click started for a result, a name is typed, and the
 * first prediction is tapped. The search's result is then handed back to the main activity by
 * hand, and the map's search result is read last, so it only holds the place once that hand-back
 * has run.
 */
package com.pelderio.common.features.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.ui.features.maphome.MapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The map tab's search field opens the place search; a typed name lists the Google proxy's
 * predictions, and the picked one's details (its position) go back to the map as its search result.
 */
class SearchActivityTest : MapTab() {
    @Test
    fun aPlaceFoundByItsNameGoesBackToTheMap() {
        // A single prediction means the row at adapter position 0 is the only one, and its
        // main_text is what that row's primaryText shows.
        server.put("/commerce/v1/utils/google/maps/place/autocomplete/json", """{"status":"OK","predictions":[{"description":"Lyon, France","place_id":"P-LYON",
            "structured_formatting":{"main_text":"Lyon","secondary_text":"France"},"terms":[],"types":["locality"]}]}""")
        // The location here is the exact LatLng the last assertion expects the map to receive.
        server.put("/commerce/v1/utils/google/maps/place/details/json", """{"status":"OK","result":{"place_id":"P-LYON","name":"Lyon",
            "formatted_address":"Lyon, France","geometry":{"viewport":{"southwest":{},"northeast":{}},"location":{"lat":45.764,"lng":4.8357}}}}""")
        openMapTab()
        map.requireView().findViewById<View>(R.id.search_field).performClick()
        // Robolectric records the started activity instead of launching it, so the test builds the
        // search screen itself from this intent.
        val opened = shadowOf(main).nextStartedActivityForResult

        val search = Robolectric.buildActivity(SearchActivity::class.java, opened.intent).setup().get()
        // Lets work posted on the main looper within the next 300 ms run before the field is
        // filled, so the text change is not typed into a screen still starting.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        search.findViewById<EditText>(R.id.search_et).setText("Lyon")
        val list = search.findViewById<RecyclerView>(R.id.list_search)
        // The prediction request runs off the main thread, so the row appears only after some
        // polling.
        waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.primaryText)?.text?.toString() == "Lyon" }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { search.isFinishing }
        // The failure message dumps every request the server saw, and the details call must name
        // the picked place's id.
        assertTrue(server.requests.toString(), server.requests.any { "place/details" in it && "P-LYON" in it })

        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // Robolectric does not route results between activities, so the search's result intent is
        // delivered to main under the original request here.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        val found = maps.getSearchResult().value
        assertEquals("Lyon", found?.text)
        assertEquals(LatLng(45.764, 4.8357), found?.latLng)
    }
}

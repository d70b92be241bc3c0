/*
 * Drives the map tab under Robolectric against the server it inherits. Canned station and distance
 * answers fill the searched area, and the first of the two mapped items is selected so that its
 * sheet renders. The report activity is not launched by Robolectric, so the test builds it by hand
 * from the intent the main activity queued. It then follows that activity's nav host from screen
 * to screen through the primary navigation fragment's view. Finally it goes back to the sheet,
 * which stays on the map tab throughout.
 */
package com.pelderio.maps.ui.features.reportproblem

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFilterFragmentTest
import com.pelderio.maps.ui.features.maphome.MapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A charging spot's sheet on the map tab: its "report a problem" opens the report for the station, whose
 * picked problem and comment are posted as the station's usage, then thanks show; its assistance opens
 * the plug assistance page with the station's phone.
 */
class ReportProblemActivityTest : MapTab() {
    @Test
    fun aSpotsSheetReportsAProblemAndOpensThePlugAssistance() {
        // Only defaults are set, all three true, before the tab opens: one for the charging-spot
        // layer, one for the report button and one for the assistance button.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ze_charging_spots" to true, "epoi_report_problem" to true, "plugsurfing_assistance" to true))
        server.put("/commerce/v2/pois/charging-stations", ChargingSpotFilterFragmentTest.STATIONS)
        server.put("/commerce/v1/utils/google/maps/distancematrix/json", ChargingSpotFilterFragmentTest.DISTANCES)
        openMapTab()
        map.phoneLocation = LatLng(48.85, 2.34)
        searchArea(LatLngBounds(LatLng(48.84, 2.32), LatLng(48.88, 2.38)))
        // Exactly two items must be mapped after the filter before selection, so that index 0
        // below points at a loaded station rather than an empty or stale list.
        waitUntil { maps.getPoiItemsWithFilterLiveData()?.value?.data?.mappableItems?.size == 2 }
        maps.updateSelectedPlace(maps.getPoiItemsWithFilterLiveData()!!.value!!.data!!.mappableItems!![0])
        // Gives null while the charging-spot sheet or its view is missing; the waits below poll it
        // until the labelled view appears.
        fun action(words: String) = sheet("poi_charging_spots_fragment")?.view?.let { find(it, words) }
        waitUntil { action("poi_detail_card_report_problem_btn") != null }

        action("poi_detail_card_report_problem_btn")!!.performClick()
        // nextStartedActivity takes the intent the click queued on the main activity; setup() runs
        // the lifecycle through resume, so the nav host fragment exists on the next line.
        val activity = Robolectric.buildActivity(ReportProblemActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.report_nav_host) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view
        var list: RecyclerView? = null
        // The list is assigned inside the predicate so the last one found escapes the lambda;
        // position 1 has a view holder only once the list is attached, filled and laid out.
        waitUntil { list = screen()?.findViewById(R.id.report_problem_rv); list?.findViewHolderForAdapterPosition(1) != null }
        list!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { screen()?.findViewById<View>(R.id.send_btn) != null }
        screen()!!.findViewById<EditText>(R.id.report_msg_et).setText("no power")
        screen()!!.findViewById<View>(R.id.send_btn).performClick()
        waitUntil { screen()?.findViewById<View>(R.id.success_tv) != null }
        // single fails on zero or on several POSTs, so the report must be sent exactly once.
        val post = server.requests.single { it.startsWith("POST") }
        // The trailing space ends the path right after usage; any query string or longer path
        // would fail the match.
        assertTrue(post, post.startsWith("POST /commerce/v1/pois/charging-stations/S-1/usage "))
        assertTrue(post, post.contains("102") && post.contains("no power"))
        assertEquals(R.id.reportProblemSuccessFragment, host.navController.currentDestination?.id)

        // The report activity was built apart from the main one, so the map tab's sheet still
        // holds its assistance view.
        action("charge_spots_assistance_cta")!!.performClick()
        waitUntil { map.findNavController().currentDestination?.id == R.id.nav_assistance_plugs }
        // The phone number arrives as the PHONE_NUMBER argument of the assistance destination's
        // back-stack entry.
        assertEquals("+33100000009", map.findNavController().currentBackStackEntry?.arguments?.getString("PHONE_NUMBER"))
    }

    /** The visible text view under [view] that reads [words]. */
    private fun find(view: View, words: String): View? =
        if (view is TextView && view.visibility == View.VISIBLE && view.text.toString() == words) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), words) } }
}

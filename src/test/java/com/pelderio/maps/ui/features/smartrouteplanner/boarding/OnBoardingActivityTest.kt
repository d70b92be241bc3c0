/*
 * Runs the smart route planner's activities one by one under Robolectric, because hand-built
 * activities do not start each other. Each next intent is taken from the shadow of the activity
 * that started it. Results are fed back with receiveResult. The shared server records every
 * request, so the journey POST's body can be searched for what the chosen plugs and weather
 * became. laidOut forces a measure and layout pass so that RecyclerView rows get view holders. The
 * last test builds the details activity straight from a StepPoints extra to check how its opening
 * hours are grouped.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.boarding

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.leinardi.android.speeddial.FabWithLabelView
import com.pelderio.common.features.search.SearchActivity
import com.pelderio.maps.data.datasource.network.schema.benomad.OpeningRule
import com.pelderio.maps.ui.features.maphome.MapTab
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.ItineraryActivity
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingActivity
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.plugselection.PlugSelectionActivity
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.tripinformation.DetailedInformationActivity
import com.pelderio.maps.ui.model.StepPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The smart route planner from the map tab: the speed dial's itinerary of a place found by the search, for an
 * electric car, opens the planner's set-up; the plugs chosen on its plug page and validated go, with the two places'
 * weather, to the journey service, whose route shows as the itinerary's steps; a charging stop's row opens its
 * details, with its plug.
 */
class OnBoardingActivityTest : MapTab() {
    @Test
    fun thePlugsChosenGoToTheJourneyServiceWhoseRouteShowsItsStops() {
        // The planner flag and the battery flag both gate the route planner on the car, which the
        // wait on carMapUi below relies on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("battery_status" to true, "ze_smart_route_planner" to true, "send_to_car" to true))
        vehicles = vehicles("GDC", "362", "37")
        // The battery answer for the car's VIN gives a level of 76, which the second test waits to
        // see as the start of the battery label.
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v2/cars/$VIN/battery-status", """{"data":{"type":"Car","id":"$VIN","attributes":{"batteryLevel":76,"batteryAutonomy":312}}}""")
        // One answer serves every weather query, so both places read 12.5 degrees.
        server.put("https://api.openweathermap.org/data/2.5/weather", """{"main":{"temp":12.5}}""")
        server.put("/myrenaultservices/journey/v1.0/evsmartrouting", ROUTE)
        openMapTab()
        // Waits until the car UI reports the electric route planner before acting, since the
        // itinerary button's target depends on it.
        waitUntil { maps.carMapUi.value?.data?.hasElectricRoutePlanner == true }
        map.phoneLocation = LatLng(48.8566, 2.3522)
        // a place the map's search hands back; its sheet's speed dial: the itinerary
        map.requireView().findViewById<View>(R.id.search_field).performClick()
        // Feeds the search activity's result back as if the user had picked Lyon; the LatLng
        // travels as a parcelable extra.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra(SearchActivity.PRIMARY_TEXT, "Lyon").putExtra(SearchActivity.LATLNG_EXTRA_ARG, LatLng(45.764, 4.8357)))
        val dial = map.requireView().findViewById<View>(R.id.poi_fab_menu)
        // The speed dial shows once the place's sheet is up, and its itinerary action is added
        // only then, so both conditions are polled.
        waitUntil { dial.visibility == View.VISIBLE && dial.findViewById<FabWithLabelView>(R.id.itinerary_fab) != null }
        dial.findViewById<FabWithLabelView>(R.id.itinerary_fab).fab.performClick()
        val boarding = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { boarding.findViewById<TextView>(R.id.destination_textview).text == "Lyon" }

        // the plug page: the second plug (a default one) taken off, the tenth (plug 12) chosen
        boarding.findViewById<View>(R.id.socket_container).performClick()
        // The boarding activity asks for plugs with a result request, which is why the request is
        // read from nextStartedActivityForResult and not from nextStartedActivity.
        val asked = shadowOf(boarding).nextStartedActivityForResult
        assertEquals(PlugSelectionActivity::class.java.name, asked.intent.component?.className)
        val plugs = Robolectric.buildActivity(PlugSelectionActivity::class.java, asked.intent).setup().get()
        // Without laidOut the grid has no children, and findViewHolderForAdapterPosition would
        // return null.
        val grid = laidOut(plugs.findViewById(R.id.recyclerview))
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Position 9 is the tenth tile; the checks on connectorTypes below tie these two taps to
        // types 2 and 12.
        grid.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        plugs.findViewById<View>(R.id.validate_button).performClick()
        // The plug page's result code and intent are handed to the boarding activity by hand,
        // using the same request intent it sent.
        shadowOf(boarding).receiveResult(asked.intent, shadowOf(plugs).resultCode, shadowOf(plugs).resultIntent)

        boarding.findViewById<View>(R.id.validate_button).performClick()
        val loading = shadowOf(boarding).nextStartedActivityForResult.intent
        assertEquals(SrpLoadingActivity::class.java.name, loading.component?.className)
        val srp = Robolectric.buildActivity(SrpLoadingActivity::class.java, loading).setup().get()
        var itinerary: Intent? = null
        // The loading activity starts the itinerary only after the journey answer arrives, so
        // started activities are polled until one targets ItineraryActivity; that intent is kept
        // to build the trip below.
        waitUntil { itinerary = shadowOf(srp).nextStartedActivity; itinerary?.component?.className == ItineraryActivity::class.java.name }
        // both places' weather: the journey takes their mean temperature
        assertTrue(server.requests.toString(), server.requests.any { "/data/2.5/weather?lat=48.8566&lon=2.3522" in it })
        assertTrue(server.requests.toString(), server.requests.any { "/data/2.5/weather?lat=45.764&lon=4.8357" in it })
        val journey = server.requests.single { "/evsmartrouting" in it }
        // Both places read 12.5, so their mean is also 12.5, and it is sent as the whole number
        // 12; the trailing comma rules out a fraction such as 12.5.
        assertTrue(journey, "\"temperature\":12," in journey)
        assertTrue(journey, journey.startsWith("POST") && "\"startLat\":48.8566" in journey && "\"stopLat\":45.764" in journey)
        // Captures the digits and commas inside connectorTypes, so the split yields whole type
        // numbers.
        val types = Regex("\"connectorTypes\":\\[([0-9,]*)]").find(journey)!!.groupValues[1].split(",")
        // The list items are compared whole, so "12" does not satisfy the check for "1"; 1 must
        // stay, which shows that only the tapped default was dropped.
        assertTrue(journey, "12" in types && "2" !in types && "1" in types)

        // the itinerary: departure, the charging stop at Mâcon, arrival
        val trip = Robolectric.buildActivity(ItineraryActivity::class.java, itinerary).setup().get()
        val steps = laidOut(trip.findViewById(R.id.trip_list))
        // Three rows: the departure, the single stepPoint of ROUTE, and the arrival.
        assertEquals(3, steps.adapter!!.itemCount)
        assertEquals("Mâcon", steps.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.stepCity).text.toString())
        // The arrival row shows inputInfo.stop.address from ROUTE, not the search's primary text
        // "Lyon".
        assertEquals("Lyon, France", steps.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.endCity).text.toString())
        steps.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.card).performClick()
        val details = Robolectric.buildActivity(DetailedInformationActivity::class.java, shadowOf(trip).nextStartedActivity).setup().get()
        assertEquals("Aire de Mâcon", details.findViewById<TextView>(R.id.stationName).text.toString())
        // The address is assembled from the stop's streetNumber, street, postalCode and city.
        assertEquals("12 route de Lyon 71000 Mâcon", details.findViewById<TextView>(R.id.stationAddress).text.toString())
        // the stop's plug: its first charging point's type 12, with that plug's picture
        val plug = laidOut(details.findViewById(R.id.plugList))
        // The stop has one charging station with one charging point, so exactly one plug row is
        // shown.
        assertEquals(1, plug.adapter!!.itemCount)
        val shown = plug.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("plug12_label", shown.findViewById<TextView>(R.id.plug_name).text.toString())
        // createdFromResId shows that the icon was loaded from ic_plug_12, matching the point's
        // type 12.
        assertEquals(R.drawable.ic_plug_12, shadowOf(shown.findViewById<ImageView>(R.id.plug_icon).drawable).createdFromResId)
    }

    @Test
    fun withNoStartPlaceTheValidateButtonStaysOffOnceTheBatteryIsRead() {
        // Only the battery flag is set here; the car tab is enough to load the vehicle whose
        // battery the boarding screen reads.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("battery_status" to true))
        vehicles = vehicles("GDC", "362", "37")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v2/cars/$VIN/battery-status", """{"data":{"type":"Car","id":"$VIN","attributes":{"batteryLevel":76,"batteryAutonomy":312}}}""")
        openCarTab()
        // Built directly from makeIntent with a destination but a null second argument, so there
        // is no start place.
        val boarding = Robolectric.buildActivity(OnBoardingActivity::class.java,
            OnBoardingActivity.makeIntent(main, null, LatLng(45.764, 4.8357), "Lyon", null)).setup().get()
        val battery = boarding.findViewById<View>(R.id.options_battery_container)
        // Waiting for the label to start with 76 followed by a space makes sure the battery read
        // has finished, so the button state checked below is final and not an early one.
        waitUntil { battery.findViewById<TextView>(R.id.label).text.startsWith("76 ") }
        assertFalse(boarding.findViewById<View>(R.id.validate_button).isEnabled)
    }

    /** A station open twice on its first day: both slots show under that day, the next day's hours under its own label. */
    @Test
    fun aDayWithTwoSlotsKeepsTheNextDayUnderItsOwnLabel() {
        // Day 1 holds two slots and day 2 holds one, which checks that consecutive rules for the
        // same day merge while a new day starts a new row.
        val hours = listOf(OpeningRule("1", "08:00:00", "12:00:00"), OpeningRule("1", "14:00:00", "18:00:00"), OpeningRule("2", "09:00:00", "17:00:00"))
        val details = Robolectric.buildActivity(DetailedInformationActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            DetailedInformationActivity::class.java).putExtra("stepPoint", StepPoints(chargingStations = null, openingHours = hours))).setup().get()
        // Each row's text1 carries the day label and text2 its slots.
        val days = laidOut(details.findViewById(R.id.dayList))
        fun row(i: Int) = days.findViewHolderForAdapterPosition(i)!!.itemView
            .let { "${it.findViewById<TextView>(android.R.id.text1).text}: ${it.findViewById<TextView>(android.R.id.text2).text}" }
        // The seconds are dropped and same-day slots are joined with " , ".
        assertEquals("srp_details_day_1: 08:00 - 12:00 , 14:00 - 18:00", row(0))
        assertEquals("srp_details_day_2: 09:00 - 17:00", row(1))
    }

    /**
     * Width is exactly 1080 and height at most 1920; layout then uses the measured height, so in a
     * list taller than that only the rows that fit get view holders.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /**
     * ROUTE is the journey service's answer used by the first test; its single stepPoint becomes
     * the middle row, and its one charging point, of type 12, becomes the details screen's only
     * plug.
     */
    private companion object {
        /** The journey service's route from Paris to Lyon with one charging stop. */
        const val ROUTE = """{"inputInfo":{"start":{"address":"Paris, France","lat":48.8566,"lon":2.3522},"stop":{"address":"Lyon, France","lat":45.764,"lon":4.8357}},
            "journey":{"duration":18000,"distance":465000,"chargingTime":1800,"batteryLevel":22.0,"vehicle":"Spring"},
            "route":{"encodedPolyline":"_p~iF~ps|U_ulLnnqC","stepPoints":[{"id":"P-1","distance":390000,"city":"Mâcon","street":"route de Lyon","streetNumber":"12",
            "postalCode":"71000","country":"FR","latitude":46.3,"longitude":4.83,"chargingTime":1800,"departureBatteryLevel":80.0,"arrivalBatteryLevel":15.0,
            "nameOfPool":"Aire de Mâcon","chargingStations":[{"id":"CS-1","paymentModes":["CB","RFID"],"chargingPoints":[{"id":"CP-1","typeName":"Combo","power":50,"type":12}]}]}]}}"""
    }
}

/*
 * Opens the tyre pressure screen the way the car tab does. Each test serves a car with service
 * 831, taps the tile, and builds TyrePressureActivity from the intent that the main activity
 * recorded. Where a pressure response matters, it is put on Jobs.servers before the tap so that
 * the screen's request finds it. One test checks the warning and that the pressure endpoint was
 * called, one recreates the screen from saved state and counts its fragments, and one checks the
 * unit shown with use_metric_system off.
 */
package com.accenture.bradeza.features.carstatus.tyrepressure

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Tyre pressures, from the car tab's tyre pressure tile (the served car page layout, the country's flag
 * display_tyre_pressure) of a car with the tyre pressure service (831): its four pressures come from the wired
 * API, and an underinflated tyre shows the warning card.
 */
class TyrePressureActivityTest : CarTab() {
    @Test
    fun anUnderinflatedTyreShowsTheWarning() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("display_tyre_pressure" to true))
        vehicles = vehicles("GDC", "831")
        // front left underinflated (status 1), the others correct (status 0)
        Jobs.servers.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/pressure", """{"data":{"type":"Car",
            "id":"$VIN","attributes":{"flPressure":1900,"frPressure":2400,"rlPressure":2400,"rrPressure":2400,
            "flStatus":1,"frStatus":0,"rlStatus":0,"rrStatus":0}}}""")
        Jobs.servers.let { server ->
            openCarTab()
            click("car_page_tyre_pressure_title")
            // Robolectric only records the started intent, so the activity is built from it by
            // hand to run its lifecycle.
            val activity = Robolectric.buildActivity(TyrePressureActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val warning = activity.findViewById<TextView>(R.id.content_text)
            // Polls the text rather than checking it once, because the warning description is
            // filled in only after the pressure response arrives; it is compared with its wording
            // key.
            waitUntil { warning.text.toString() == "tyre_pressure_page_status_warning_description" }
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cvInformation).visibility)
            // Passes the recorded request list as the failure message, so a miss shows which calls
            // were made instead.
            assertTrue(server.requests.toString(), server.requests.any { it.contains("/cars/$VIN/pressure") })
        }
    }

    @Test
    fun aRecreatedScreenKeepsOnePressurePage() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("display_tyre_pressure" to true))
        vehicles = vehicles("GDC", "831")
        openCarTab()
        click("car_page_tyre_pressure_title")
        val opened = shadowOf(main).nextStartedActivity
        // Sets up a first instance only to save its state into the bundle, then builds a second
        // instance from the same intent with that bundle, as a recreation would.
        val state = Bundle().also { Robolectric.buildActivity(TyrePressureActivity::class.java, opened).setup().saveInstanceState(it) }
        val screen = Robolectric.buildActivity(TyrePressureActivity::class.java, opened).setup(state).get()
        // Exactly one: a screen that added its fragment again on restored state would hold two
        // pressure fragments.
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is TyrePressureFragment })
    }

    /** Outside the metric system (use_metric_system off) the pressures show in psi: 1900 mbar is 27.6 psi. */
    @Test
    fun thePressuresShowInPsiOutsideTheMetricSystem() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("display_tyre_pressure" to true, "use_metric_system" to false))
        vehicles = vehicles("GDC", "831")
        Jobs.servers.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/pressure", """{"data":{"type":"Car",
            "id":"$VIN","attributes":{"flPressure":1900,"frPressure":2400,"rlPressure":2400,"rrPressure":2400,
            "flStatus":1,"frStatus":0,"rlStatus":0,"rrStatus":0}}}""")
        openCarTab()
        click("car_page_tyre_pressure_title")
        val activity = Robolectric.buildActivity(TyrePressureActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val frontLeft = activity.findViewById<TextView>(R.id.tvFrontLeftTyre)
        // 1900 mbar × 0.0145038 psi per mbar ≈ 27.56, which shows as 27.6 at one decimal.
        waitUntil { frontLeft.text.toString() == "27.6" }
    }
}

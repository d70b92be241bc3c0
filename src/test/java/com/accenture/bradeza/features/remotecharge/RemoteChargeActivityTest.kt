package com.accenture.bradeza.features.remotecharge

import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.myrui.charge.ChargeModeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Legacy charge mode, from the car tab's charge schedule tile (the served car page layout, the country's flag
 * charge_schedule_b10ph1) of a car with the legacy charge schedule service (725) that always charges: the tile
 * reads the car's charge mode and schedule and opens the charge mode page with them; switching to scheduled
 * charging sends the new mode for the current car.
 */
class RemoteChargeActivityTest : CarTab() {
    @Test
    fun switchingOnTheScheduleSendsTheScheduledMode() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("charge_schedule_b10ph1" to true))
        vehicles = vehicles("GDC", "725")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/charge-mode",
            """{"data":{"type":"Car","id":"$VIN","attributes":{"chargeMode":"always_charging"}}}""")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/charge-schedule",
            """{"data":{"type":"Car","id":"$VIN","attributes":{"schedules":[]}}}""")
        openCarTab()
        waitUntil { server.requests.any { it.startsWith("GET") && it.contains("/cars/$VIN/charge-mode") } }
        // the tile opens the page once it has the car's mode
        var intent: android.content.Intent? = null
        waitUntil {
            click("charge_car_page_title")
            intent = shadowOf(main).nextStartedActivityForResult?.intent
            intent != null
        }
        assertEquals("always_charging", intent!!.getStringExtra("chargemodekey"))
        val activity = Robolectric.buildActivity(RemoteChargeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<ChargeModeView>(R.id.charge_mode_view).chargeEnabled = true
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/cars/$VIN/actions/charge-mode") } }
        assertTrue(server.requests.toString(), server.requests.any { it.contains("/cars/$VIN/actions/charge-mode") && it.contains("schedule_mode") })
    }
}

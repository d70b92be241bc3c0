package com.accenture.bradeza.features.carpage.ui

import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The charging car's stop button on the car tab: the charge pause order is sent from its bottom sheet.
 */
class ChargePauseResumeTest : CarTab() {
    @Test
    fun theChargingCarPausesItsCharge() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("charge_pause_resume" to true))
        vehicles = vehicles("GDC", "833")
        dashboard = dashboard(plug = 1, charging = 1.0)
        openCarTab()
        click("carpage_dashboard_stop_charge")
        click("generic_confirm_low_cta")
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/charge/pause-resume") } }
    }
}

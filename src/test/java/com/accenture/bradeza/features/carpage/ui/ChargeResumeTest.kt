package com.accenture.bradeza.features.carpage.ui

import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The plugged car whose charge is paused, on the car tab: its resume button sends the charge resume order
 * from its bottom sheet.
 */
class ChargeResumeTest : CarTab() {
    @Test
    fun thePausedCarResumesItsCharge() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("charge_pause_resume" to true))
        vehicles = vehicles("GDC", "833")
        dashboard = dashboard(plug = 1, charging = 0.0)
        openCarTab()
        click("carpage_dashboard_resume_charge")
        click("generic_confirm_low_cta")
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/charge/pause-resume") } }
        val order = server.requests.last { it.contains("/charge/pause-resume") }
        assertTrue(order, order.contains("resume"))
    }
}

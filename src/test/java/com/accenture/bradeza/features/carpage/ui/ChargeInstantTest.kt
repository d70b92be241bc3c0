package com.accenture.bradeza.features.carpage.ui

import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The plugged car's charge button on the car tab: the charge start order is sent from its bottom sheet.
 */
class ChargeInstantTest : CarTab() {
    @Test
    fun thePluggedCarChargesNow() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("charge_instant" to true))
        vehicles = vehicles("GDC", "299")
        dashboard = dashboard(plug = 1, charging = 0.0)
        openCarTab()
        click("carpage_charge_instant_cta")
        click("generic_confirm_low_cta")
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/charge/start") } }
    }
}

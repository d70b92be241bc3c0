package com.accenture.bradeza.features.carpage.ui

import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The car tab's climate remote with the temperature: the climate start order is sent from its bottom sheet
 * with the temperature chosen there.
 */
class HvacInstantTest : CarTab() {
    @Test
    fun theClimateStartsWithTheChosenTemperature() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("hvac_instant" to true, "hvac_temperature" to true,
            "carpage_remotes_json_config" to """[{"remoteKey":"Hvactemp","title":"Climate"}]"""))
        vehicles = vehicles("AVN")
        remotes = """[{"featureId":366,"status":"OFF","securityProtocol":["JWT"]},{"featureId":806,"status":"OFF","securityProtocol":["JWT"]}]"""
        openCarTab()
        click("Climate")
        // the temperature the sheet offers (21 degrees by default), one degree up
        clickTag("CustomSnackBar.more")
        click("hvac_cta")
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/hvac-start") } }
        val order = server.requests.last { it.startsWith("POST") && it.contains("/hvac-start") }
        assertTrue(order, order.contains("\"targetTemperature\":22"))
    }
}

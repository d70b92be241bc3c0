package com.accenture.bradeza.features.carpage.ui

import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The car tab's climate remote: the climate start order is sent from its bottom sheet.
 */
class HvacInstantTest : CarTab() {
    @Test
    fun theClimateStartsFromItsBottomSheet() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("hvac_instant" to true,
            "carpage_remotes_json_config" to """[{"remoteKey":"Hvac","title":""}]"""))
        vehicles = vehicles("AVN")
        remotes = """[{"featureId":366,"status":"OFF","securityProtocol":["JWT"]}]"""
        openCarTab()
        click("carpage_hvac_button_launch")
        click("hvac_cta")
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/hvac-start") } }
    }
}

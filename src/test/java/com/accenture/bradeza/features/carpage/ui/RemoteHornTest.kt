package com.accenture.bradeza.features.carpage.ui

import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The car tab's horn remote: the horn order is sent from its bottom sheet over JWT.
 */
class RemoteHornTest : CarTab() {
    @Test
    fun theHornSoundsFromItsBottomSheet() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("remote_horn" to true,
            "carpage_remotes_json_config" to """[{"remoteKey":"Horn","title":""}]"""))
        remotes = """[{"featureId":97,"status":"OFF","securityProtocol":["JWT"]}]"""
        openCarTab()
        click("car_page_remote_horn_cta")
        click("horn_cta")
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/cars/$VIN/actions/horn-lights") } }
        assertTrue(server.requests.toString(), server.requests.last { it.startsWith("POST") }.contains("\"horn\""))
    }
}

package com.accenture.bradeza.features.carpage.ui

import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The car tab's lock remote: the unlocked car's doors are locked from its bottom sheet, ordered over JWT.
 */
class RemoteLockTest : CarTab() {
    @Test
    fun theUnlockedCarIsLockedFromItsBottomSheet() {
        // the remotes the car page offers, and the car's doors: unlocked, closed, ordered over JWT
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("lock_status" to true,
            "carpage_remotes_json_config" to """[{"remoteKey":"Lock","title":""},{"remoteKey":"Unlock","title":""}]"""))
        val closed = """"statusDoorDriver":"closed","statusDoorPassenger":"closed","statusDoorRearLeft":"closed",
            "statusDoorRearRight":"closed","statusDoorTailGate":"closed""""
        remotes = """[{"featureId":2021,"status":"unlocked","securityProtocol":["JWT"],$closed},
            {"featureId":973,"status":"ON","securityProtocol":["JWT"]}]"""
        openCarTab()
        click("car_page_remote_unlock_cta")
        click("lock_action_label")
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/cars/$VIN/actions/lock-unlock") } }
        assertTrue(server.requests.toString(), server.requests.last { it.startsWith("POST") }.contains("\"lock\""))
    }
}

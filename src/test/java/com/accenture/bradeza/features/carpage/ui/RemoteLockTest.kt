package com.accenture.bradeza.features.carpage.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Test

/**
 * The car tab's lock remote: the unlocked car's doors are locked from its bottom sheet, ordered over JWT; the
 * car's answer to the order (on the servers' stand-in) shows in the success snackbar.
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
        orderDone("lock-unlock", "lock", "success_banner_locked")
    }
}

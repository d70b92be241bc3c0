package com.accenture.bradeza.features.carpage.ui

import com.dortevo.renault.srploaderapp.SrpModuleAPI
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Test

/**
 * The car tab's lock remote: the unlocked car's doors are locked from its bottom sheet, ordered over JWT, or over
 * SRP with the remote services PIN typed in the PIN sheet; the car's answer to the order (on the servers'
 * stand-in) shows in the success snackbar.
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

    @Test
    fun theUnlockedCarIsLockedWithThePin() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("lock_status" to true,
            "carpage_remotes_json_config" to """[{"remoteKey":"Lock","title":""},{"remoteKey":"Unlock","title":""}]"""))
        val closed = """"statusDoorDriver":"closed","statusDoorPassenger":"closed","statusDoorRearLeft":"closed",
            "statusDoorRearRight":"closed","statusDoorTailGate":"closed""""
        remotes = """[{"featureId":2021,"status":"unlocked","securityProtocol":["SRP"],$closed},
            {"featureId":973,"status":"ON","securityProtocol":["SRP"]}]"""
        // the PIN 1234 that the person set for the car's remote services
        val (salt, verifier) = SrpModuleAPI().JAVA_SRPenrollJNI("p-1", "1234")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/actions/srp-initiates",
            """{"data":{"type":"SrpInitiates","attributes":{"i":"p-1","s":"$salt","v":"$verifier"}}}""")
        openCarTab()
        click("car_page_remote_unlock_cta")
        click("lock_action_label")
        typeTag("InputPinCode", "1234")
        orderDone("lock-unlock", "lock", "success_banner_locked")
    }
}

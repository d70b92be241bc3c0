package com.accenture.bradeza.features.carpage.ui

import com.dortevo.renault.srploaderapp.SrpModuleAPI
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Test

/**
 * The car tab's unlock remote over SRP: the locked car's bottom sheet asks for the remote services PIN, the PIN
 * typed proves itself to the car's challenge (the PIN 1234 that the person set for the car), and the car's
 * answer to the order (on the servers' stand-in) shows in the success snackbar; over JWT the sheet sends the
 * order at once.
 */
class RemoteUnlockTest : CarTab() {
    @Test
    fun theLockedCarIsUnlockedWithThePin() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("lock_status" to true,
            "carpage_remotes_json_config" to """[{"remoteKey":"Lock","title":""},{"remoteKey":"Unlock","title":""}]"""))
        val closed = """"statusDoorDriver":"closed","statusDoorPassenger":"closed","statusDoorRearLeft":"closed",
            "statusDoorRearRight":"closed","statusDoorTailGate":"closed""""
        remotes = """[{"featureId":2021,"status":"locked","securityProtocol":["SRP"],$closed},
            {"featureId":973,"status":"ON","securityProtocol":["SRP"]}]"""
        val (salt, verifier) = SrpModuleAPI().JAVA_SRPenrollJNI("p-1", "1234")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/actions/srp-initiates",
            """{"data":{"type":"SrpInitiates","attributes":{"i":"p-1","s":"$salt","v":"$verifier"}}}""")
        openCarTab()
        click("car_page_remote_lock_cta")
        click("lock_action_label")
        typeTag("InputPinCode", "1234")
        orderDone("lock-unlock", "unlock", "success_banner_unlocked")
    }

    @Test
    fun theLockedCarIsUnlockedOverJwt() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("lock_status" to true,
            "carpage_remotes_json_config" to """[{"remoteKey":"Lock","title":""},{"remoteKey":"Unlock","title":""}]"""))
        val closed = """"statusDoorDriver":"closed","statusDoorPassenger":"closed","statusDoorRearLeft":"closed",
            "statusDoorRearRight":"closed","statusDoorTailGate":"closed""""
        remotes = """[{"featureId":2021,"status":"locked","securityProtocol":["JWT"],$closed},
            {"featureId":973,"status":"ON","securityProtocol":["JWT"]}]"""
        openCarTab()
        click("car_page_remote_lock_cta")
        click("lock_action_label")
        orderDone("lock-unlock", "unlock", "success_banner_unlocked")
    }
}

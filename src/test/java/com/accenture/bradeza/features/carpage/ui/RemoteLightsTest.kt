package com.accenture.bradeza.features.carpage.ui

import com.dortevo.renault.srploaderapp.SrpModuleAPI
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Test

/**
 * The car tab's lights remote over SRP: the lights order is sent with the remote services PIN typed in the PIN
 * sheet, and the car flashes them once the proof of that PIN holds (the car's answer on the servers' stand-in).
 */
class RemoteLightsTest : CarTab() {
    @Test
    fun theLightsFlashWithThePin() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("remote_light" to true,
            "carpage_remotes_json_config" to """[{"remoteKey":"Light","title":""}]"""))
        remotes = """[{"featureId":97,"status":"OFF","securityProtocol":["SRP"]}]"""
        // the PIN 1234 that the person set for the car's remote services
        val (salt, verifier) = SrpModuleAPI().JAVA_SRPenrollJNI("p-1", "1234")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/actions/srp-initiates",
            """{"data":{"type":"SrpInitiates","attributes":{"i":"p-1","s":"$salt","v":"$verifier"}}}""")
        openCarTab()
        click("car_page_remote_lights_cta")
        click("lights_cta")
        typeTag("InputPinCode", "1234")
        orderDone("horn-lights", "lights", "lights_popin")
    }
}

package com.accenture.bradeza.features.carpage.ui

import app.launch.Jobs.waitUntil
import com.dortevo.renault.srploaderapp.SrpModuleAPI
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Test

/**
 * A remote order with a PIN other than the one set for the car: the car refuses the proof (on the servers'
 * stand-in), and the car tab shows the wrong PIN sheet, which offers to try again.
 */
class RemoteWrongPinTest : CarTab() {
    @Test
    fun aWrongPinIsRefused() {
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
        typeTag("InputPinCode", "4321")
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/cars/$VIN/actions/horn-lights") } }
        waitFor("remote_command_error_wrong_pin_title", "poi_report_problem_final_msg_retry_btn_cta")
    }
}

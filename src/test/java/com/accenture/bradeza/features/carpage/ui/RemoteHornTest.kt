package com.accenture.bradeza.features.carpage.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Test

/**
 * The car tab's horn remote: the horn order is sent from its bottom sheet over JWT; the car's answer to the order
 * (on the servers' stand-in) shows in the snackbar.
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
        orderDone("horn-lights", "horn", "horn_popin")
    }
}

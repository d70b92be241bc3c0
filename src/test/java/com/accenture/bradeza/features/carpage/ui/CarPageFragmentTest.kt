package com.accenture.bradeza.features.carpage.ui

import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The car tab shows the served dashboard of the current car: its battery level, its range, its lock state
 * and its climate state; a pull to refresh reads them again once the car's documents changed.
 */
class CarPageFragmentTest : CarTab() {
    @Test
    fun theCarTabShowsTheServedDashboardAndRefreshesIt() {
        // the car page refreshes at most once a second
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("lock_status" to true, "hvac_instant" to true, "data_refresh_timer" to 1,
            "carpage_remotes_json_config" to """[{"remoteKey":"Lock","title":""},{"remoteKey":"Unlock","title":""},{"remoteKey":"Hvac","title":""}]"""))
        vehicles = vehicles("AVN")
        val doors = """"statusDoorDriver":"closed","statusDoorPassenger":"closed","statusDoorRearLeft":"closed",
            "statusDoorRearRight":"closed","statusDoorTailGate":"closed""""
        fun remotes(lock: String, climate: String) = """[{"featureId":2021,"status":"$lock","securityProtocol":["JWT"],$doors},
            {"featureId":973,"status":"ON","securityProtocol":["JWT"]},{"featureId":366,"status":"$climate","securityProtocol":["JWT"]}]"""
        remotes = remotes("locked", "ON")
        openCarTab()
        // the battery level, the range of 312 km in miles (the test's locale, en-GB, counts in miles), the locked
        // car's tile (its action: unlock) and the running climate's tile
        waitFor("76%", "194", "car_page_remote_lock_cta", "hvac_schedule_subtile_activate_carpage")

        // the car is charged, unlocked and its climate stopped; the page is pulled down
        server.put("$ACCOUNT/vehicles/$VIN/dashboard", dashboard(plug = 0, charging = 0.0).replace("76", "50").replace("312", "150"))
        server.put("$ACCOUNT/vehicles/$VIN/remotes", remotes("unlocked", "OFF"))
        Thread.sleep(1000)
        pullDown()
        waitFor("50%", "93", "car_page_remote_unlock_cta")
        assertFalse(texts().toString(), "hvac_schedule_subtile_activate_carpage" in texts())
        assertTrue(server.requests.toString(), server.requests.count { it.contains("/vehicles/$VIN/dashboard?") } >= 2)
    }
}

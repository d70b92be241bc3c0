package com.accenture.bradeza.features.carpage.ui

import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The car tab shows the served dashboard of the current car: its battery level and range.
 */
class CarPageFragmentTest : CarTab() {
    @Test
    fun theCarTabShowsTheServedDashboard() {
        openCarTab()
        // the battery level, and the range of 312 km in miles (the test's locale, en-GB, counts in miles)
        waitFor("76%", "194")
        assertTrue(server.requests.toString(), server.requests.any { it.contains("/vehicles/$VIN/dashboard?") })
    }
}

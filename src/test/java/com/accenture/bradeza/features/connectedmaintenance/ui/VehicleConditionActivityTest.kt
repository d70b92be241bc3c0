package com.accenture.bradeza.features.connectedmaintenance.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.PreferencesManager

/**
 * Vehicle condition alerts (E14), opened as the car page's vehicle health tile opens it (the car's VIN in
 * "vehicle_condition_page_vin"): the car's alerts from the car page service are listed by their titles.
 */
@RunWith(ProvidersRunner::class)
class VehicleConditionActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theCarsAlertsAreListed() {
        Jobs.signIn(PreferencesManager.getInstance())
        LauncherProbe.connectActiveNetwork()
        Jobs.servers.put("/commerce/v1/accounts/account-1/vehicles/$VIN/alerts", """[{"id":"a-1","criticity":2,
                "creationDateTime":"2026-12-01T10:00:00Z","alertCode":"OIL","alertCodeTitle":"Oil level low",
                "alertCodeDescription":"Top up the oil","alertCodeDetailDescription":"The oil level is low.",
                "userGuideUrl":"","detailImageUrl":""}]""")
        Jobs.servers.let { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), VehicleConditionActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("vehicle_condition_page_vin", VIN)
            ActivityScenario.launch<VehicleConditionActivity>(intent).use {
                compose.waitUntil(20_000) { compose.onAllNodesWithText("Oil level low").fetchSemanticsNodes().isNotEmpty() }
                assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /commerce/v1/accounts/account-1/vehicles/$VIN/alerts") })
            }
        }
    }

    private companion object {
        const val VIN = "VF1TESTALERTS0001"
    }
}

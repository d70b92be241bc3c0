package com.accenture.bradeza.features.connectedmaintenance.ui

import app.launch.Jobs
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Vehicle condition alerts, from the car tab's vehicle health tile (the served car page layout, the
 * country's flag vehicle_condition_menu_display) of a car with the vehicle health service (820): the car's
 * alerts from the car page service are listed by their titles.
 */
class VehicleConditionActivityTest : CarTab() {
    @Test
    fun theCarsAlertsAreListed() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("vehicle_condition_menu_display" to true))
        vehicles = vehicles("GDC", "820")
        Jobs.servers.put("/commerce/v1/accounts/account-1/vehicles/$VIN/alerts", """[{"id":"a-1","criticity":2,
                "creationDateTime":"2026-12-01T10:00:00Z","alertCode":"OIL","alertCodeTitle":"Oil level low",
                "alertCodeDescription":"Top up the oil","alertCodeDetailDescription":"The oil level is low.",
                "userGuideUrl":"","detailImageUrl":""}]""")
        Jobs.servers.let { server ->
            openCarTab()
            click("car_page_vehicle_condition_title")
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(VIN, intent.getStringExtra("vehicle_condition_page_vin"))
            Robolectric.buildActivity(VehicleConditionActivity::class.java, intent).setup()
            waitFor("Oil level low")
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /commerce/v1/accounts/account-1/vehicles/$VIN/alerts") })
        }
    }
}

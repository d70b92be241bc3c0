package com.pelderio.ev.ui.features.batterysettings

import android.content.Intent
import android.widget.SeekBar
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Battery settings, from the car tab's battery settings tile (the served car page layout, the country's
 * flags battery_settings and soc_target or soc_min) of a car with the charge target service (3001) or the minimum
 * charge service (3002): the tile reads the car's levels from the wired API and opens the page of that service;
 * Save sends the kept level and the chosen one of the current car to the wired API, and the page then waits for
 * the car's answer.
 */
class EvBatterySettingsActivityTest : CarTab() {
    @Test
    fun saveSendsTheChosenTargetLevel() {
        val activity = openSettings("soc_target", "3001", "SOC_TARGET")
        Jobs.servers.let { server ->
            ShadowLooper.idleMainLooper()
            activity.findViewById<SeekBar>(R.id.seekbar_battery_settings).progress = 90
            activity.findViewById<android.view.View>(R.id.button_battery_settings_save).performClick()
            waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/ev/soc-levels") } }
            assertTrue(server.requests.toString(), server.requests.any { it.contains("\"socMin\":15") && it.contains("\"socTarget\":90") })
        }
    }

    /** The minimum charge service's page (SOC_MIN): Save sends the chosen minimum with the kept target. */
    @Test
    fun saveSendsTheChosenMinimumLevel() {
        val activity = openSettings("soc_min", "3002", "SOC_MIN")
        Jobs.servers.let { server ->
            ShadowLooper.idleMainLooper()
            activity.findViewById<SeekBar>(R.id.seekbar_battery_settings).progress = 30
            activity.findViewById<android.view.View>(R.id.button_battery_settings_save).performClick()
            waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/ev/soc-levels") } }
            assertTrue(server.requests.toString(), server.requests.any { it.contains("\"socMin\":30") && it.contains("\"socTarget\":80") })
        }
    }

    /** The car tab of a car with [service] and the country's [flag]; the tile opens the [page]. */
    private fun openSettings(flag: String, service: String, page: String): EvBatterySettingsActivity {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("battery_settings" to true, flag to true))
        vehicles = vehicles("GDC", service)
        // the car's levels (the page's save is answered with the order's status)
        server.put("/commerce/v1/accounts/account-1/kamereon/kcm/v1/vehicles/$VIN/ev/soc-levels",
            """{"socMin":15,"socTarget":80,"commandId":"cmd-1","status":"PENDING"}""")
        openCarTab()
        waitUntil { server.requests.any { it.startsWith("GET") && it.contains("/ev/soc-levels") } }
        // the tile opens the page of the car's service with the car's levels, once it has read them
        var intent: Intent? = null
        waitUntil {
            click("car_page_battery_settings_title")
            intent = shadowOf(main).nextStartedActivityForResult.intent
            intent!!.getStringExtra("BATTERY_SETTINGS_DESTINATION") == page
        }
        assertEquals(15, intent!!.getIntExtra("SOC_MIN", 0))
        assertEquals(80, intent!!.getIntExtra("SOC_TARGET", 0))
        return Robolectric.buildActivity(EvBatterySettingsActivity::class.java, intent).setup().get()
    }
}

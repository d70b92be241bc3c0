package com.pelderio.ev.ui.features.batterysettings

import android.content.Intent
import android.widget.SeekBar
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/**
 * Battery settings (E11), opened as the car page's battery settings tile opens it (the levels and the
 * SOC_TARGET page): Save sends the kept minimum and the chosen target level of the current car to the
 * wired API, and the page then waits for the car's answer.
 */
@RunWith(ProvidersRunner::class)
class EvBatterySettingsActivityTest {
    @Test
    fun saveSendsTheChosenTargetLevel() {
        val prefs = PreferencesManager.getInstance()
        Jobs.signIn(prefs)
        prefs.setVin(VIN)
        LauncherProbe.connectActiveNetwork()
        Jobs.servers.put("/commerce/v1/accounts/account-1/kamereon/kcm/v1/vehicles/$VIN/ev/soc-levels", """{"commandId":"cmd-1","status":"PENDING"}""")
        Jobs.servers.let { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), EvBatterySettingsActivity::class.java)
                .putExtra("SOC_MIN", 15).putExtra("SOC_TARGET", 80).putExtra("BATTERY_SETTINGS_DESTINATION", "SOC_TARGET")
            val activity = Robolectric.buildActivity(EvBatterySettingsActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            activity.findViewById<SeekBar>(R.id.seekbar_battery_settings).progress = 90
            activity.findViewById<android.view.View>(R.id.button_battery_settings_save).performClick()
            waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/ev/soc-levels") } }
            assertTrue(server.requests.toString(), server.requests.any { it.contains("\"socMin\":15") && it.contains("\"socTarget\":90") })
        }
    }

    /** The car page's SOC_MIN destination (minimum charge page): Save sends the chosen minimum with the kept target. */
    @Test
    fun saveSendsTheChosenMinimumLevel() {
        val prefs = PreferencesManager.getInstance()
        Jobs.signIn(prefs)
        prefs.setVin(VIN)
        LauncherProbe.connectActiveNetwork()
        Jobs.servers.put("/commerce/v1/accounts/account-1/kamereon/kcm/v1/vehicles/$VIN/ev/soc-levels", """{"commandId":"cmd-2","status":"PENDING"}""")
        Jobs.servers.let { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), EvBatterySettingsActivity::class.java)
                .putExtra("SOC_MIN", 15).putExtra("SOC_TARGET", 80).putExtra("BATTERY_SETTINGS_DESTINATION", "SOC_MIN")
            val activity = Robolectric.buildActivity(EvBatterySettingsActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            activity.findViewById<SeekBar>(R.id.seekbar_battery_settings).progress = 30
            activity.findViewById<android.view.View>(R.id.button_battery_settings_save).performClick()
            waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/ev/soc-levels") } }
            assertTrue(server.requests.toString(), server.requests.any { it.contains("\"socMin\":30") && it.contains("\"socTarget\":80") })
        }
    }

    private companion object {
        const val VIN = "VF1TESTBATTERY001"
    }
}

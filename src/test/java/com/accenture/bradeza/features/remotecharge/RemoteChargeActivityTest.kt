package com.accenture.bradeza.features.remotecharge

import android.content.Intent
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.charge.ChargeModeView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/**
 * Legacy charge mode (E9), opened as the car page's charge schedule tile opens it for a car that always
 * charges ("chargemodekey"): switching to scheduled charging sends the new mode for the current car.
 */
@RunWith(ProvidersRunner::class)
class RemoteChargeActivityTest {
    @Test
    fun switchingOnTheScheduleSendsTheScheduledMode() {
        val prefs = PreferencesManager.getInstance()
        Jobs.signIn(prefs)
        prefs.setVin(VIN)
        LauncherProbe.connectActiveNetwork()
        Jobs.servers.let { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), RemoteChargeActivity::class.java).putExtra("chargemodekey", "always_charging")
            val activity = Robolectric.buildActivity(RemoteChargeActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            activity.findViewById<ChargeModeView>(R.id.charge_mode_view).chargeEnabled = true
            waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/cars/$VIN/actions/charge-mode") } }
            assertTrue(server.requests.toString(), server.requests.any { it.contains("/cars/$VIN/actions/charge-mode") && it.contains("schedule_mode") })
        }
    }

    private companion object {
        const val VIN = "VF1TESTCHARGE0001"
    }
}

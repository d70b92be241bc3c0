package com.accenture.bradeza.features.carstatus.tyrepressure

import android.view.View
import android.widget.TextView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.PreferencesManager

/**
 * Tyre pressures (E13), opened as the car page's tyre pressure tile opens it (a plain intent) for the current
 * car: its four pressures come from the wired API, and an underinflated tyre shows the warning card.
 */
@RunWith(ProvidersRunner::class)
class TyrePressureActivityTest {
    @Test
    fun anUnderinflatedTyreShowsTheWarning() {
        val prefs = PreferencesManager.getInstance()
        Jobs.signIn(prefs)
        prefs.setVin(VIN)
        LauncherProbe.connectActiveNetwork()
        // front left underinflated (status 1), the others correct (status 0)
        Jobs.servers.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/pressure", """{"data":{"type":"Car",
            "id":"$VIN","attributes":{"flPressure":1900,"frPressure":2400,"rlPressure":2400,"rrPressure":2400,
            "flStatus":1,"frStatus":0,"rlStatus":0,"rrStatus":0}}}""")
        Jobs.servers.let { server ->
            val activity = Robolectric.buildActivity(TyrePressureActivity::class.java).setup().get()
            val warning = activity.findViewById<TextView>(R.id.content_text)
            waitUntil { warning.text.toString() == "tyre_pressure_page_status_warning_description" }
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cvInformation).visibility)
            assertTrue(server.requests.toString(), server.requests.any { it.contains("/cars/$VIN/pressure") })
        }
    }

    private companion object {
        const val VIN = "VF1TESTPRESSURE01"
    }
}

package com.pelderio.kamereonui.features.battery.history

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.RuntimeEnvironment
import unnamed.PreferencesManager

/**
 * Charge history (E12), opened as the car page's charge history tile opens it (a car not eligible to
 * V2G): the current car's charges of this month from the Kamereon charges call are listed and counted.
 */
@RunWith(ProvidersRunner::class)
class ChargeHistoryActivityTest {
    @Test
    fun theMonthsChargesAreListedAndCounted() {
        val prefs = PreferencesManager.getInstance()
        Jobs.signIn(prefs)
        prefs.putString("com.accenture.renault.CURRENT_CAR_VIN", VIN)
        LauncherProbe.connectActiveNetwork()
        Jobs.servers.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/charges", """{"data":{
                "type":"Car","id":"$VIN","attributes":{"charges":[
                {"chargeStartDate":"2026-12-02T08:00:00Z","chargeEndDate":"2026-12-02T10:00:00Z","chargeDuration":120,
                 "chargeStartBatteryLevel":20,"chargeEndBatteryLevel":80,"chargeEnergyRecovered":21.5,"chargeEndStatus":"ok","chargePower":"slow"},
                {"chargeStartDate":"2026-12-05T18:00:00Z","chargeEndDate":"2026-12-05T19:00:00Z","chargeDuration":60,
                 "chargeStartBatteryLevel":50,"chargeEndBatteryLevel":90,"chargeEnergyRecovered":10.0,"chargeEndStatus":"ok","chargePower":"fast"}]}}}""")
        Jobs.servers.let { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), ChargeHistoryActivity::class.java).putExtra("IS_ELIGIBLE_V2G", false)
            val activity = Robolectric.buildActivity(ChargeHistoryActivity::class.java, intent).setup().get()
            val count = activity.findViewById<TextView>(R.id.txt_total_number_of_charges)
            waitUntil { count.text.toString() == "2" }
            assertTrue(server.requests.toString(),
                server.requests.any { it.startsWith("GET /commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/charges?start=") })
            assertEquals(2, activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        }
    }

    private companion object {
        const val VIN = "VF1TESTHISTORY001"
    }
}

/*
 * Opens the charge history screen from the car tab under Robolectric and checks what it shows. The
 * test sets the flag and the car's services, registers a two-charge body for the car's charges
 * path, taps the tile and replays the intent that the tap started into ChargeHistoryActivity. It
 * then polls the count view, checks the recorded requests and polls the list adapter, in that
 * order.
 */
package com.pelderio.kamereonui.features.battery.history

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/**
 * Charge history, from the car tab's charge history tile (the served car page layout, the country's flag
 * charge_history) of a car with the charge history service (344), not eligible to V2G: the current car's charges
 * of this month from the Kamereon charges call are listed and counted.
 */
class ChargeHistoryActivityTest : CarTab() {
    @Test
    fun theMonthsChargesAreListedAndCounted() {
        // Set before openCarTab, so the flag is already in place when the tab is built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("charge_history" to true))
        vehicles = vehicles("GDC", "344")
        // Both charges fall in December 2026, so two is the count expected below. The path is
        // registered without a query, while the request check expects the GET to carry a start=
        // parameter.
        Jobs.servers.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/charges", """{"data":{
                "type":"Car","id":"$VIN","attributes":{"charges":[
                {"chargeStartDate":"2026-12-02T08:00:00Z","chargeEndDate":"2026-12-02T10:00:00Z","chargeDuration":120,
                 "chargeStartBatteryLevel":20,"chargeEndBatteryLevel":80,"chargeEnergyRecovered":21.5,"chargeEndStatus":"ok","chargePower":"slow"},
                {"chargeStartDate":"2026-12-05T18:00:00Z","chargeEndDate":"2026-12-05T19:00:00Z","chargeDuration":60,
                 "chargeStartBatteryLevel":50,"chargeEndBatteryLevel":90,"chargeEnergyRecovered":10.0,"chargeEndStatus":"ok","chargePower":"fast"}]}}}""")
        Jobs.servers.let { server ->
            openCarTab()
            click("carpage_tile_charge_history_title")
            val intent = shadowOf(main).nextStartedActivity
            // The default of true makes a missing extra fail the check instead of passing as
            // false.
            assertEquals(false, intent.getBooleanExtra("IS_ELIGIBLE_V2G", true))
            val activity = Robolectric.buildActivity(ChargeHistoryActivity::class.java, intent).setup().get()
            val count = activity.findViewById<TextView>(R.id.txt_total_number_of_charges)
            // Polled, because the count only reads "2" once the two served charges have been
            // handled.
            waitUntil { count.text.toString() == "2" }
            assertTrue(server.requests.toString(),
                server.requests.any { it.startsWith("GET /commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/charges?start=") })
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            waitUntil { list.adapter!!.itemCount == 2 }
        }
    }
}

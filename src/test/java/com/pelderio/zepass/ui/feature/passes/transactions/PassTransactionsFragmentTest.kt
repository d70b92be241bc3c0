/*
 * Tests the charging history of the pass home with Robolectric. The case puts a one-receipt
 * history and a one-pass list on the server, opens the pass home and taps its history tile. It
 * waits for the receipt's station name, checks that the history request carried a startDate, and
 * then clicks the receipt's row to reach the details. find matches shown text views by
 * containment.
 */
package com.pelderio.zepass.ui.feature.passes.transactions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.zepass.ui.feature.passes.PassHome
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The charging transactions of the account's pass, from the charge pass home (opened from the profile tab) and its history tile: this year's
 * receipts come from the wired API grouped by month, and a receipt opens its details.
 */
@RunWith(ProvidersRunner::class)
class PassTransactionsFragmentTest : PassHome() {
    @Test
    fun aReceiptOfTheHistoryOpensItsDetails() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        // The receipt starts at the current instant, formatted in UTC with a literal Z, so it
        // falls in this year on any day the test runs.
        val start = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        Jobs.servers.let { server ->
            server.put("/commerce/v2/cards/ze-passes/history", "{\"evChargingReceipts\":[{\"basicDetails\":{\"city\":\"Lyon\",\"stationName\":\"Station Nord\",\"startTime\":\"$start\"," +
                    "\"chargeDuration\":\"45\",\"energyConsumed\":12.5,\"total\":9.9,\"currencyCode\":\"EUR\"}}]}")
            server.put("/commerce/v1/persons/p-1/ze-passes", "[{\"zePassId\":\"ZP1\",\"evcoId\":\"FR-EVC-1\",\"zePassLabel\":\"My pass\",\"disabled\":false}]")
            val activity = openPassHome()
            val nav = Navigation.findNavController(activity, R.id.nav_host)
            val screen = activity.findViewById<View>(R.id.nav_host)

            activity.findViewById<View>(R.id.action_transactions_history).performClick()
            // The destination and the visible station text are both awaited, because the list
            // fills only after the history request answers.
            waitUntil { nav.currentDestination?.id == R.id.passTransactionsFragment && find(screen, "Station Nord") != null }
            // The request log is the failure message, so a missing or differently shaped history
            // call can be seen.
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /commerce/v2/cards/ze-passes/history?startDate=") })

            var row = find(screen, "Station Nord")!!
            // The text view itself may have no click listener, so the search climbs its parents to
            // the first one that has one, which is the receipt's row.
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            // The details screen shows the same station name, which confirms that the clicked
            // receipt was opened.
            waitUntil { nav.currentDestination?.id == R.id.passTransactionDetailsFragment && find(screen, "Station Nord") != null }
        }
    }

    /** The shown text view whose text holds the wanted words. */
    private fun find(view: View, words: String): View? =
        if (view is TextView && view.isShown && view.text.contains(words)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), words) } }
}

package com.pelderio.paymentcard.ui.features.management

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.launch.LauncherProbe
import app.launch.LocalServer
import app.launch.LocalServer.Companion.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/**
 * Payment methods, opened as the profile's tile opens it: the account's cards are listed from the wired API, a card's
 * sheet renames it (PATCH, the list shows the new name) and deletes another (DELETE, the list keeps the rest).
 */
@RunWith(ProvidersRunner::class)
class PaymentCardManagementActivityTest {
    private val cards = linkedMapOf("CARD-1" to "Home card", "CARD-2" to "Work card")
    private lateinit var server: LocalServer

    @Test
    fun cardsAreListedRenamedAndDeleted() {
        LocalServer.signIn(PreferencesManager.getInstance())
        LocalServer { method, path ->
            when {
                method == "GET" && path.matches(Regex("/commerce/v1/persons/[^/]*/credit-cards")) -> cards.entries.joinToString(",", "[", "]") {
                    "{\"cardId\":\"${it.key}\",\"brand\":\"VISA\",\"label\":\"${it.value}\",\"expiryDate\":\"2099-12-31T00:00:00Z\"}"
                }
                method == "PATCH" && path.matches(Regex("/commerce/v1/persons/[^/]*/credit-cards/CARD-1")) ->
                    "".also { cards["CARD-1"] = server.requests.last().substringAfter("\"value\":\"").substringBefore('"') }
                method == "DELETE" && path == "/commerce/v1/cards/CARD-2" -> "".also { cards.remove("CARD-2") }
                else -> null
            }
        }.also { server = it }.use {
            LauncherProbe.connectActiveNetwork()
            val activity = Robolectric.buildActivity(PaymentCardManagementActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), PaymentCardManagementActivity::class.java)).setup().get()
            waitUntil { row(activity, "Work card") != null }

            row(activity, "Home card")!!.performClick()
            sheet(activity).findViewById<View>(R.id.linearLayout_update).performClick()
            val form = sheet(activity)
            form.findViewById<TextView>(R.id.editTitleCards).text = "Travel card"
            form.findViewById<View>(R.id.buttonValidate).performClick()
            waitUntil { row(activity, "Travel card") != null }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("PATCH") && it.contains("Travel card") })

            row(activity, "Work card")!!.performClick()
            sheet(activity).findViewById<View>(R.id.linearLayout_delete).performClick()
            sheet(activity).findViewById<View>(R.id.bt_ok).performClick()
            waitUntil { row(activity, "Work card") == null && server.requests.any { it.startsWith("DELETE /commerce/v1/cards/CARD-2") } }
            assertTrue(row(activity, "Travel card") != null)
        }
    }

    /** The view of the dialog shown last (the card's sheet, then its rename or delete dialog). */
    private fun sheet(activity: FragmentActivity): View {
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        return dialog.dialog!!.window!!.decorView
    }

    /** The list row that shows the card's label. */
    private fun row(activity: FragmentActivity, label: String): View? {
        val list = activity.findViewById<RecyclerView>(R.id.card_list) ?: return null
        fun find(v: View): Boolean = v is TextView && v.text.toString() == label || v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) }
        return (0 until list.childCount).map(list::getChildAt).firstOrNull(::find)?.findViewById(R.id.paymentCardItemLine)
    }
}

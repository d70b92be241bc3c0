package com.pelderio.paymentcard.ui.features.management

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.myaccount.ui.ProfileTab
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Payment methods, from the profile tab's payment methods tile (shown when the account has a card): the account's cards are listed from the wired API, a card's
 * sheet renames it (PATCH, the list shows the new name) and deletes another (DELETE, the list keeps the rest).
 */
class PaymentCardManagementActivityTest : ProfileTab() {
    private val server get() = Jobs.servers

    /** The account's cards as the server lists them. */
    private fun list(vararg cards: Pair<String, String>) = cards.joinToString(",", "[", "]") {
        "{\"cardId\":\"${it.first}\",\"brand\":\"VISA\",\"label\":\"${it.second}\",\"expiryDate\":\"2099-12-31T00:00:00Z\"}"
    }

    @Test
    fun cardsAreListedRenamedAndDeleted() {
        server.put("/commerce/v1/persons/p-1/credit-cards", list("CARD-1" to "Home card", "CARD-2" to "Work card"))
        server.put("/commerce/v1/cards/CARD-2", list("CARD-2" to "Work card").removeSurrounding("[", "]"))
        run {
            val (main, tab) = openTab()
            click(tab, "account_payment_methods_tile_title")
            val activity = Robolectric.buildActivity(PaymentCardManagementActivity::class.java,
                shadowOf(main).nextStartedActivityForResult.intent).setup().get()
            waitUntil { row(activity, "Work card") != null }

            row(activity, "Home card")!!.performClick()
            sheet(activity).findViewById<View>(R.id.linearLayout_update).performClick()
            val form = sheet(activity)
            form.findViewById<TextView>(R.id.editTitleCards).text = "Travel card"
            // what the server lists once the card is renamed
            server.put("/commerce/v1/persons/p-1/credit-cards", list("CARD-1" to "Travel card", "CARD-2" to "Work card"))
            form.findViewById<View>(R.id.buttonValidate).performClick()
            waitUntil { row(activity, "Travel card") != null }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("PATCH /commerce/v1/persons/p-1/credit-cards/CARD-1") && it.contains("Travel card") })

            row(activity, "Work card")!!.performClick()
            sheet(activity).findViewById<View>(R.id.linearLayout_delete).performClick()
            // the deletion answers the cards left
            server.put("/commerce/v1/persons/p-1/credit-cards", list("CARD-1" to "Travel card"))
            sheet(activity).findViewById<View>(R.id.bt_ok).performClick()
            waitUntil { row(activity, "Work card") == null && server.requests.any { it.startsWith("DELETE /commerce/v1/cards/CARD-2") } }
            assertTrue(row(activity, "Travel card") != null)
        }
    }

    /** The view of the dialog shown last (the card's sheet, then its rename or delete dialog), a frame on. */
    private fun sheet(activity: FragmentActivity): View {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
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

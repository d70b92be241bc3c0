/*
 * Signs a user in, stores a session and the person, sets the orders tile and a three-status
 * timeline through remote config defaults, and stubs the order-groups endpoint before the main
 * activity is built. The test then selects the profile tab, waits for its fragment and menu view
 * model, rebuilds the tab's view so the loaded menu is composed, finds the orders tile in the
 * Compose semantics tree and clicks it. Two helpers support the checks: one gathers every
 * TextView's text under a view, the other searches the tab's semantics nodes for a text. After
 * each test, resetConfig clears the remote config defaults.
 */
package com.pelderio.trackorder.ui.features.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.MainActivity
import com.accenture.bradeza.features.myaccount.ui.MyAccountFragment
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MyAccountViewModel
import com.dacia.mydacia.one.fr.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.OrderCardViewHolder
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Order history, from the profile tab's orders tile on the main screen: the account's order groups from
 * the wired API are listed as order cards under their category (pending, then completed); an order's card
 * opens its detail, whose timeline shows the statuses the order reached (done) and the next one (pending).
 */
@RunWith(ProvidersRunner::class)
@Config(qualifiers = "h2000dp")
class ProfileOrderListFragmentTest {
    @After
    fun resetConfig() {
        // Runs after each test, even a failed one.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun theOrdersTileListsTheAccountsOrdersAndACardOpensItsStatus() {
        // commit() writes synchronously, so the session values are stored before anything reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
            .putString("sessionToken", "token").putString("sessionSecret", "secret").commit()
        val prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        // what the sign-in stored: the person
        Executors.newSingleThreadExecutor().submit {
            // The save runs on another thread and get() waits for it, so the person is stored
            // before the screen starts and any error surfaces here.
            PersonsDatabase.getInstance(RuntimeEnvironment.getApplication(), PersonsDatabaseFactory(prefs)).personDao()
                .savePerson(GPerson().apply { personId = "p-1"; firstName = "Ana"; lastName = "Popescu" })
        }.get()
        // Builds one status entry from a key: for "ordered", the titles are ordered_title and,
        // once the status is past, ordered_done_title, with matching subtitle keys.
        fun status(code: String, order: Int, key: String) = """{"status":"$code","order":$order,"titleWordingKey":"${key}_title",
            "subtitleWordingKey":"${key}_text","titleWordingKeyPastStatus":"${key}_done_title","subtitleWordingKeyPastStatus":"${key}_done_text"}"""
        // The statuses are ranked 0, 1 and 2; the order's history below reaches FLEXIBILITY_END
        // and MANUFACTURING, so SHIPMENT is the next status, shown with its plain title.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("account_orders_history_tile" to "true",
            "track_order_status" to "[${status("FLEXIBILITY_END", 0, "ordered")},${status("MANUFACTURING", 1, "manufacturing")},${status("SHIPMENT", 2, "shipment")}]"))
        Jobs.servers.put("/commerce/v1/order-groups", """{"data":[{"orderId":"ORDER-1","ordered":"2026-11-02T10:00:00",
            "orders":[{"orderUuid":"uuid-1","deliveryInfo":{"trackingHistory":[{"eventDate":"2026-11-02","eventType":"FLEXIBILITY_END"},
            {"eventDate":"2026-11-20","eventType":"MANUFACTURING"}]},"products":[{"quantity":1,"productType":"VEHICLE"}]}]}]}""")
        LauncherProbe.connectActiveNetwork()
        // the car page's loading shimmer animates for as long as it shows: frames run only as the clock moves on
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_profile
        var tab: MyAccountFragment? = null
        waitUntil {
            // The tab is the nav host's primary navigation fragment; it is looked up on every pass
            // because it exists only after the navigation has run.
            tab = main.supportFragmentManager.findFragmentById(R.id.nav_home_fragment)!!.childFragmentManager.primaryNavigationFragment as? MyAccountFragment
            tab?.view != null
        }
        // The view model is keyed on the activity and built with the tab's factory.
        val menu = ViewModelProvider(main, tab!!.viewModelFactory)[MyAccountViewModel::class.java]
        // A non-empty section list means the menu has loaded.
        waitUntil { menu.myAccountState.value.myAccountSectionUiModel.isNotEmpty() }
        // The tab's view made again, as when the user comes back to it, composes the loaded menu.
        tab!!.parentFragmentManager.beginTransaction().detach(tab!!).commitNow()
        // commitNow applies both steps synchronously, so the new view exists before the tile is
        // searched for.
        tab!!.parentFragmentManager.beginTransaction().attach(tab!!).commitNow()
        var tile: SemanticsNode? = null
        // Searched again on each pass until the composition shows a text matching the tile's title
        // key, ignoring case.
        waitUntil { tile = node(tab!!, "account_orders_history_tile_title"); tile != null }
        // Runs the node's click action directly, as a tap on the tile would.
        tile!!.config[SemanticsActions.OnClick].action!!.invoke()

        var orders: RecyclerView? = null
        waitUntil {
            // The list fragment is tagged with its class's simple name; position 1 is the order's
            // card, just after the pending header.
            orders = main.supportFragmentManager.findFragmentByTag(ProfileOrderListFragment::class.java.simpleName)?.view?.findViewById(R.id.rv_orders)
            orders?.findViewHolderForAdapterPosition(1) != null
        }
        assertTrue(Jobs.servers.requests.toString(), Jobs.servers.requests.any { it.startsWith("GET /commerce/v1/order-groups") })
        // pending header, the order's card, completed header, "no completed order"
        assertEquals(4, orders!!.adapter!!.itemCount)
        val card = orders!!.findViewHolderForAdapterPosition(1)
        assertTrue(card is OrderCardViewHolder)

        card!!.itemView.performClick()
        var detail: View? = null
        waitUntil {
            detail = main.supportFragmentManager.findFragmentByTag("order_detail")?.view
            // More than one visible child means the timeline's rows are laid out, not just the
            // list shown.
            detail?.findViewById<RecyclerView>(R.id.item_list)?.let { it.visibility == View.VISIBLE && it.childCount > 1 } == true
        }
        val shown = texts(detail!!)
        assertTrue(shown.toString(), "ordered_done_title" in shown && "manufacturing_done_title" in shown && "shipment_title" in shown)
    }

    /**
     * Depth-first in child order; a TextView is matched before the ViewGroup branch, and any other
     * view contributes no text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The clickable node (merged semantics) of the tab that shows the text, or null. */
    private fun node(tab: MyAccountFragment, text: String): SemanticsNode? {
        // Null while the view has no test root yet, so the caller's wait retries.
        val root = (tab.requireView() as ComposeView).getChildAt(0) as? ViewRootForTest ?: return null
        // A node's own text is checked before its children's, so the first match in depth-first
        // order is returned.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(text, ignoreCase = true) } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        return find(root.semanticsOwner.rootSemanticsNode)
    }
}

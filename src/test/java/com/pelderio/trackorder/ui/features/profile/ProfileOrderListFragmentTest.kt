package com.pelderio.trackorder.ui.features.profile

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.OrderCardViewHolder
import unnamed.PreferencesManager

/**
 * Order history, shown as the profile tab's orders tile shows it: the account's order groups from
 * the wired API are listed as order cards under their category (pending, then completed). (An order's
 * detail needs the main screen as its host, CarSelectionListener.)
 */
@RunWith(ProvidersRunner::class)
class ProfileOrderListFragmentTest {
    @Test
    fun theAccountsOrdersAreListedUnderTheirCategory() {
        Jobs.signIn(PreferencesManager.getInstance())
        Jobs.servers.put("/commerce/v1/order-groups", """{"data":[{"orderId":"ORDER-1","ordered":"2026-11-02T10:00:00",
            "orders":[{"orderUuid":"uuid-1","deliveryInfo":{},"products":[{"quantity":1,"productType":"VEHICLE"}]}]}]}""")
        Jobs.servers.let { server ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            ProfileOrderListFragment.newInstance().show(activity.supportFragmentManager, ProfileOrderListFragment::class.java.simpleName)
            ShadowLooper.idleMainLooper()
            val list = activity.supportFragmentManager.findFragmentByTag(ProfileOrderListFragment::class.java.simpleName)!!
            var orders: RecyclerView? = null
            waitUntil {
                orders = list.view?.findViewById(R.id.rv_orders)
                orders?.findViewHolderForAdapterPosition(1) != null
            }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /commerce/v1/order-groups") })
            // pending header, the order's card, completed header, "no completed order"
            assertEquals(4, orders!!.adapter!!.itemCount)
            assertTrue(orders!!.findViewHolderForAdapterPosition(1) is OrderCardViewHolder)
        }
    }
}

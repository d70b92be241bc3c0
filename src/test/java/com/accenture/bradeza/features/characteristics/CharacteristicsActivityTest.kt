package com.accenture.bradeza.features.characteristics

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/**
 * Vehicle information, from the car tab's vehicle information tile (the served car page layout, the
 * country's flag caracteristics_vehicle): the car's details from the wired API are listed, one line a characteristic.
 */
class CharacteristicsActivityTest : CarTab() {
    @Test
    fun theCarsDetailsAreListed() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("caracteristics_vehicle" to true))
        Jobs.servers.put("/commerce/v1/accounts/account-1/vehicles/$VIN/details", """{"vin":"$VIN",
            "brand":{"label":"DACIA"},"model":{"label":"SPRING"},"version":{"label":"Extreme"}}""")
        Jobs.servers.let { server ->
            openCarTab()
            click("carpage_caracteristics")
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(VIN, intent.getStringExtra("char-vin"))
            val activity = Robolectric.buildActivity(CharacteristicsActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.m_characteristics_recycler_view)
            waitUntil { list.adapter != null }
            assertEquals(View.VISIBLE, list.visibility)
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /commerce/v1/accounts/account-1/vehicles/$VIN/details") })
            // brand, model, version and VIN
            assertEquals(4, list.adapter!!.itemCount)
        }
    }

    /** Track an ordered car: the order's car details, opened as MainActivity.navigateToCarDetails opens them ("order_id_arg"). */
    @Test
    fun anOrderedCarsDetailsAreListed() {
        Jobs.signIn(PreferencesManager.getInstance())
        LauncherProbe.connectActiveNetwork()
        Jobs.servers.put("/commerce/v1/order-groups/", """{"data":[{"orderId":"$ORDER",
            "orders":[{"products":[{"originalData":{"brand":{"label":"DACIA"},"model":{"label":"SPRING"},"version":{"label":"Extreme"}}}]}]}]}""")
        Jobs.servers.let { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), CharacteristicsActivity::class.java).putExtra("order_id_arg", ORDER)
            val activity = Robolectric.buildActivity(CharacteristicsActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.m_characteristics_recycler_view)
            waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /commerce/v1/order-groups/?channel=main") && it.contains("q=$ORDER") })
            assertEquals(View.VISIBLE, list.visibility)
            // brand, model, version and the order's id
            assertEquals(4, list.adapter!!.itemCount)
        }
    }

    /** The order's details can't be had (no such order on the wired API): the page shows its error, not an endless load. */
    @Test
    fun anOrderWhoseDetailsFailShowsTheError() {
        Jobs.signIn(PreferencesManager.getInstance())
        LauncherProbe.connectActiveNetwork()
        val intent = Intent(RuntimeEnvironment.getApplication(), CharacteristicsActivity::class.java).putExtra("order_id_arg", ORDER)
        val activity = Robolectric.buildActivity(CharacteristicsActivity::class.java, intent).setup().get()
        val content = activity.findViewById<View>(R.id.m_error_content_layout)
        val progress = activity.findViewById<View>(R.id.progress_bar)
        waitUntil { Jobs.servers.requests.any { it.contains("q=$ORDER") } && content.visibility == View.GONE && progress.visibility == View.GONE }
        // the answer handled: the error stays, no loader comes back
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.m_error_layout).visibility)
    }

    private companion object {
        const val ORDER = "ORDER-0001"
    }
}

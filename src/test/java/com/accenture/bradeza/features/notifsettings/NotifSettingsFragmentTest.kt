/*
 * Tests the notification settings of one car, reached through the profile tab's communication
 * preferences. Each test switches on the OTP notification flags in the remote config. It then
 * stores one connected car with OTP connectivity in the cars database and serves that car's
 * category settings from the test servers. It opens the tab, clicks the communication tile, builds
 * the started CommunicationPreferencesActivity, clicks the single car row and waits for the single
 * category row. One test switches the category on and validates, then checks that the POST names
 * the category and the push channel. The other checks that a category the config does not map is
 * listed under its raw key.
 */
package com.accenture.bradeza.features.notifsettings

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.myaccount.ui.ProfileTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import com.pelderio.core.models.ConnectivityOld
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import unnamed.CarsDatabaseFactory

/**
 * Notification settings of one car, from the profile tab's communication preferences: an OTP-paired
 * connected car is listed; its row reads the car's notification categories, the settings page opens with
 * them, and a category switched on is sent back for the car on the push channel.
 */
class NotifSettingsFragmentTest : ProfileTab() {
    @Test
    fun aCategorySwitchedOnIsSentForTheCar() {
        // The config's category map gives CHARGE a wording key, and the settings served below use
        // CHARGE, so the category has a configured entry.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("account_communication_preferences_tile" to "true",
            "push_notifications_connected_services_OTP" to "true",
            "bja_pairing_ivi" to "true", "push_notifications_connected_services_OTP_category" to """{"CHARGE":"notif_charge"}"""))
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs)).carDao()
        // insertAll is a suspending DAO call, so runBlocking waits for the car to be written
        // before the tab is opened.
        runBlocking { cars.insertAll(listOf(Car(vin = VIN, connected = true, connectivity = ConnectivityOld("GDC", "OTP")))) }
        // The path is built from account-1, the person p-1 that ProfileTab stores, and VIN. The
        // same path serves the GET and is matched below for the POST.
        val settings = "/commerce/v1/accounts/account-1/kamereon/kna/notifications/v1/categories/settings/users/p-1/vehicles/$VIN"
        Jobs.servers.put(settings, """{"userId":1,"vin":"$VIN","settings":[{"categoryKey":"CHARGE","status":"DEACTIVATED","channels":[]}]}""")
        Jobs.servers.let { server ->
            val (main, tab) = openTab()
            click(tab, "account_communication_preferences_tile_title")
            val activity = Robolectric.buildActivity(CommunicationPreferencesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            var rows: RecyclerView? = null
            // Polls while the looper runs; a child count of 1 means the one stored car has been
            // laid out as a row.
            waitUntil {
                rows = activity.findViewById(R.id.recycler_view)
                rows?.childCount == 1
            }
            // The car's settings page is then looked up on the same activity, where its category
            // list appears.
            rows!!.getChildAt(0).findViewById<View>(R.id.layout_container).performClick()

            var categories: RecyclerView? = null
            waitUntil {
                categories = activity.findViewById(R.id.recyclerview)
                categories?.childCount == 1
            }
            // The served status is DEACTIVATED, so this click switches CHARGE on; btn_validate
            // then sends the change.
            categories!!.getChildAt(0).findViewById<SwitchCompat>(R.id.otpSwitchButton).performClick()
            activity.findViewById<View>(R.id.btn_validate).performClick()
            // Requests are recorded as strings that start with the method and path, so a prefix
            // match finds the POST to this car's settings. Its body must name PUSH_APP even though
            // the served channels list was empty.
            waitUntil { server.requests.any { it.startsWith("POST $settings") } }
            val post = server.requests.first { it.startsWith("POST $settings") }
            assertTrue(post, post.contains("\"CHARGE\"") && post.contains("\"PUSH_APP\""))
        }
    }

    @Test
    fun aCategoryMissingFromTheConfigIsListedUnderItsKey() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("account_communication_preferences_tile" to "true",
            "push_notifications_connected_services_OTP" to "true",
            "bja_pairing_ivi" to "true", "push_notifications_connected_services_OTP_category" to """{"CHARGE":"notif_charge"}"""))
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs)).carDao()
        runBlocking { cars.insertAll(listOf(Car(vin = VIN, connected = true, connectivity = ConnectivityOld("GDC", "OTP")))) }
        val settings = "/commerce/v1/accounts/account-1/kamereon/kna/notifications/v1/categories/settings/users/p-1/vehicles/$VIN"
        // a category that the remote config does not name: the list still shows, the category under its own key
        Jobs.servers.put(settings, """{"userId":1,"vin":"$VIN","settings":[{"categoryKey":"BATTERY","status":"DEACTIVATED","channels":[]}]}""")
        val (main, tab) = openTab()
        click(tab, "account_communication_preferences_tile_title")
        val activity = Robolectric.buildActivity(CommunicationPreferencesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        var rows: RecyclerView? = null
        waitUntil {
            rows = activity.findViewById(R.id.recycler_view)
            rows?.childCount == 1
        }
        rows!!.getChildAt(0).findViewById<View>(R.id.layout_container).performClick()
        var categories: RecyclerView? = null
        waitUntil {
            categories = activity.findViewById(R.id.recyclerview)
            categories?.childCount == 1
        }
        // BATTERY has no entry in the config's category map, so the row's name is the category key
        // itself.
        assertEquals("BATTERY", categories!!.getChildAt(0).findViewById<TextView>(R.id.namecategory).text.toString())
    }

    private companion object {
        /**
         * The one VIN used by both tests, in the stored car and in the settings path.
         */
        const val VIN = "VF1OTPNOTIF000001"
    }
}

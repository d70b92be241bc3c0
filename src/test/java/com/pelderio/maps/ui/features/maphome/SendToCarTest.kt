package com.pelderio.maps.ui.features.maphome

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.leinardi.android.speeddial.FabWithLabelView
import com.pelderio.common.features.search.SearchActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import unnamed.AddressFragment

/**
 * Send a destination to the car: a place found by the map's search shows in its address
 * sheet; the speed dial's "send to car" hands it to the background worker, which posts it to the
 * car's navigation and follows the order until the car has it, in a notification.
 */
class SendToCarTest : MapTab() {
    @Test
    fun aPlaceFoundOnTheMapGoesToTheCarsNavigation() {
        // WorkManager runs work only in the app's default process: the host names it as a device does
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("send_to_car" to true))
        vehicles = vehicles("GDC", "37")
        openMapTab()
        map.requireView().findViewById<View>(R.id.search_field).performClick()
        val search = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, Intent()
            .putExtra(SearchActivity.PRIMARY_TEXT, "Lyon").putExtra(SearchActivity.GOOGLE_PLACE_ID, "P-LYON")
            .putExtra(SearchActivity.LATLNG_EXTRA_ARG, LatLng(45.764, 4.8357)))
        waitUntil { (sheet("address_fragment") as? AddressFragment)?.view?.findViewById<TextView>(R.id.address_textview)?.text == "Lyon" }

        val dial = map.requireView().findViewById<View>(R.id.poi_fab_menu)
        waitUntil { dial.visibility == View.VISIBLE && dial.findViewById<FabWithLabelView>(R.id.send_to_car_fab) != null }
        dial.findViewById<FabWithLabelView>(R.id.send_to_car_fab).fab.performClick()
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/cars/$VIN/actions/send-navigation") } }
        val sent = server.requests.first { it.contains("/actions/send-navigation") }
        assertTrue(sent, sent.contains("\"Lyon\"") && sent.contains("45.764") && sent.contains("\"P-LYON\""))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil { notifications.allNotifications.any { it.extras.getCharSequence("android.title")?.toString() == "send_destination_longpoll_title" &&
            it.extras.getCharSequence("android.text")?.toString() == "long_poll_success_message" } }
    }
}

package com.accenture.bradeza.features.schedule.charge

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.navigation.fragment.NavHostFragment
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.accenture.bradeza.features.schedule.ChargeScheduleListFragment
import com.accenture.bradeza.features.schedule.UnsavedDialogFragment
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/**
 * The charge planner, from the car tab's charge schedule tile (the remote config's car page layout, as the
 * config's stand-in serves it, and the flag charge_schedule) of an electric car with the long-poll
 * charge schedule service (726): the tile reads the car's charge settings (kcm charge/settings: mode
 * "scheduled" and the weekly schedules) and opens the planner with them; a schedule switched on is saved as
 * the charge scheduler's work, which sends it to the car (the servers' stand-in); the order's notification
 * tells the car's answer.
 */
class ChargeScheduleActivityTest : CarTab() {
    @Test
    fun thePlannerShowsTheWeeklySchedulesAndSavesASwitchedOnOne() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs work in the app's default process only, which a device names after the package (the host leaves it unset)
        app.applicationInfo.processName = app.packageName
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("charge_schedule" to true))
        vehicles = vehicles("GDC", "726")
        server.put("/commerce/v1/accounts/account-1/kamereon/kcm/v1/vehicles/$VIN/charge/settings",
            """{"data":{"type":"Car","id":"$VIN","attributes":{"mode":"scheduled","schedules":[
            {"id":1,"activated":false,"monday":{"startTime":"T01:30Z","duration":120}},
            {"id":2,"activated":false,"saturday":{"startTime":"T22:00Z","duration":240}}]}}}""")
        openCarTab()
        // the tile tells the car's charge mode once it has read the settings, and opens the planner with them
        waitUntil { texts().any { it.startsWith("charge_mode_selected charge_mode_scheduled") } }
        click("charge_car_page_title")
        val start = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ChargeScheduleActivity::class.java.name, start.component!!.className)
        val planner = Robolectric.buildActivity(ChargeScheduleActivity::class.java, start).setup().get()
        // the planner's pages are laid out in its frames
        waitUntil { planner.findViewById<RecyclerView>(R.id.recycler_view) != null }
        val list = planner.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(5, list.adapter!!.itemCount) // the car's five schedule slots (two served, three empty)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<SwitchCompat>(R.id.switch_schedule).performClick()
        ShadowLooper.idleMainLooper()

        // saving reads the current car, which the car list brings from the cars database on its own thread
        val navHost = planner.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val carListCache = (navHost.childFragmentManager.fragments[0] as ChargeScheduleListFragment).carListCache
        waitUntil { carListCache.currentCar != null }
        planner.findViewById<View>(R.id.save_button).performClick()
        ShadowLooper.idleMainLooper()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("scheduled").get()
        assertEquals(1, work.size)
        assertTrue(work[0].tags.contains("com.accenture.myrenault.workmanager.workers.ChargeSchedulerWorker"))
        // the work sends the schedules to the car, and the car's answer shows in the charge's notification
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/vehicles/$VIN/charge/schedule") } }
        val order = server.requests.last { it.contains("/charge/schedule") }
        assertTrue(order, order.contains("{\"id\":2,\"activated\":true,\"saturday\":{\"startTime\":\"T22:00Z\",\"duration\":240}}"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "charge_schedule_edit_success_banner" } }
        // the work keeps the car it sent the order to
        assertEquals(VIN, PreferencesManager.getInstance().getString("last_charge_vin"))
    }

    @Test
    fun aDelegatedChargeOpensItsPopInFromTheTile() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("charge_schedule" to true))
        vehicles = vehicles("GDC", "726")
        server.put("/commerce/v1/accounts/account-1/kamereon/kcm/v1/vehicles/$VIN/charge/settings",
            """{"data":{"type":"Car","id":"$VIN","attributes":{"mode":"delegated","schedules":[]}}}""")
        openCarTab()
        waitUntil { texts().any { it.startsWith("charge_mode_selected charge_mode_delegated") } }
        click("charge_car_page_title")
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "charge_mode_delegated_popin_title" in viewTexts(it) } == true }
    }

    @Test
    fun leavingWithASwitchedOnScheduleAsksToSaveIt() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("charge_schedule" to true))
        vehicles = vehicles("GDC", "726")
        server.put("/commerce/v1/accounts/account-1/kamereon/kcm/v1/vehicles/$VIN/charge/settings",
            """{"data":{"type":"Car","id":"$VIN","attributes":{"mode":"scheduled","schedules":[
            {"id":1,"activated":false,"monday":{"startTime":"T01:30Z","duration":120}},
            {"id":2,"activated":false,"saturday":{"startTime":"T22:00Z","duration":240}}]}}}""")
        openCarTab()
        waitUntil { texts().any { it.startsWith("charge_mode_selected charge_mode_scheduled") } }
        click("charge_car_page_title")
        val planner = Robolectric.buildActivity(ChargeScheduleActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        waitUntil { planner.findViewById<RecyclerView>(R.id.recycler_view) != null }
        val list = planner.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<SwitchCompat>(R.id.switch_schedule).performClick()
        ShadowLooper.idleMainLooper()

        // back with the change unsaved asks whether to save it, in the planner's unsaved dialog
        planner.onBackPressed()
        waitUntil { planner.supportFragmentManager.findFragmentByTag("UNSAVED_FRAGMENT") != null }
        val unsaved = planner.supportFragmentManager.findFragmentByTag("UNSAVED_FRAGMENT") as UnsavedDialogFragment
        ShadowLooper.idleMainLooper()
        assertTrue(unsaved.dialog!!.isShowing)
        assertFalse(planner.isFinishing)
    }
}

package com.accenture.bradeza.features.schedule.hvac

import android.app.Notification
import android.app.NotificationManager
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.launch.Jobs.waitUntil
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

/**
 * The climate planner, from the car tab's HVAC settings tile (the remote config's car page layout, as the
 * config's stand-in serves it, and the flag hvac_schedule) of a car with the schedule service (308):
 * the tile reads the car's schedules (Kamereon hvac-settings) and opens the planner with them; it lists them,
 * and switching one on offers to save, which hands the schedule to the climate scheduler's work; the work
 * sends it to the car (the servers' stand-in) and the order's notification tells the car's answer.
 */
class HvacScheduleActivityTest : CarTab() {
    @Test
    fun thePlannerListsTheSchedulesAndSavesASwitchedOnOne() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs work in the app's default process only, which a device names after the package (the host leaves it unset)
        app.applicationInfo.processName = app.packageName
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("hvac_schedule" to true))
        vehicles = vehicles("GDC", "308")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/hvac-settings",
            """{"data":{"type":"Car","id":"$VIN","attributes":{"schedules":[{"id":1,"activated":false,"sunday":{"readyAtTime":"T07:30Z"}},
            {"id":2,"activated":false,"monday":{"readyAtTime":"T18:00Z"}}]}}}""")
        openCarTab()
        // the tile tells that the car's schedules are all off once it has read them, and opens the planner with them
        waitUntil { texts().any { it.startsWith("hvac_schedule_subtile_carpage hvac_schedule_subtile_desactivate_carpage") } }
        click("carpage_tile_hvac_schedule_title")
        val start = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(HvacScheduleActivity::class.java.name, start.component!!.className)
        val planner = Robolectric.buildActivity(HvacScheduleActivity::class.java, start).setup().get()
        ShadowLooper.idleMainLooper()

        val list = planner.findViewById<RecyclerView>(R.id.recycler_view_hvac)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(6, list.adapter!!.itemCount) // the car's five schedule slots (two served, three empty) and the list's end row
        assertEquals(View.GONE, planner.findViewById<View>(R.id.bottom_area).visibility)

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.switch_schedule).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, planner.findViewById<View>(R.id.bottom_area).visibility)

        planner.findViewById<View>(R.id.btnSave).performClick()
        ShadowLooper.idleMainLooper()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("hvac_scheduler_worker").get()
        assertEquals(1, work.size)
        assertTrue(work[0].tags.contains("com.accenture.bradeza.workmanager.workers.HvacSchedulerWorker"))
        // the work sends the switched-on schedule to the car, and the car's answer shows in the climate's notification
        waitUntil { server.requests.any { it.startsWith("POST") && it.contains("/cars/$VIN/actions/hvac-schedule") } }
        val order = server.requests.last { it.contains("/actions/hvac-schedule") }
        assertTrue(order, order.contains("{\"id\":1,\"activated\":true,\"sunday\":{\"readyAtTime\":\"T07:30Z\"}}"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "charge_schedule_edit_success_banner" } }
    }

    @Test
    fun aSwitchedOnScheduleStaysUnsavedWhenThePlannerIsRecreated() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("hvac_schedule" to true))
        vehicles = vehicles("GDC", "308")
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/hvac-settings",
            """{"data":{"type":"Car","id":"$VIN","attributes":{"schedules":[{"id":1,"activated":false,"sunday":{"readyAtTime":"T07:30Z"}}]}}}""")
        openCarTab()
        waitUntil { texts().any { it.startsWith("hvac_schedule_subtile_carpage hvac_schedule_subtile_desactivate_carpage") } }
        click("carpage_tile_hvac_schedule_title")
        val controller = Robolectric.buildActivity(HvacScheduleActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
        ShadowLooper.idleMainLooper()
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view_hvac)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.switch_schedule).performClick()
        ShadowLooper.idleMainLooper()

        // a rotation keeps the switched-on schedule and its offer to save
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.bottom_area).visibility)
    }
}

package com.accenture.bradeza.features.schedule.hvac

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import com.pelderio.core.models.Car
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.PreferencesManager

/**
 * The climate planner (E7), opened as the car page opens it with the car's schedules: it lists them, and
 * switching one on offers to save, which hands the schedule to the climate scheduler's work; the work sends it
 * to the car (the servers' stand-in) and the order's notification tells the car's answer.
 */
@RunWith(ProvidersRunner::class)
class HvacScheduleActivityTest {
    @Test
    fun thePlannerListsTheSchedulesAndSavesASwitchedOnOne() {
        LauncherProbe.connectActiveNetwork()
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs work in the app's default process only, which a device names after the package (the host leaves it unset)
        app.applicationInfo.processName = app.packageName
        val prefs = PreferencesManager.getInstance()
        Jobs.signIn(prefs)
        val car = Car(vin = "VF1HVACPLANNER001")
        runBlocking { CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs as unnamed.Preferences2)).carDao().insertAll(listOf(car)) }
        prefs.setVin(car.vin)
        val schedules = listOf(
            ChargeScheduleItem(id = 1, activated = false, startTime = "T07:30Z", dayInts = 1),
            ChargeScheduleItem(id = 2, activated = false, startTime = "T18:00Z", dayInts = 2)
        )
        val controller = Robolectric.buildActivity(HvacScheduleActivity::class.java,
            HvacScheduleActivity.buildIntent(app, schedules)).create()
        val planner = controller.get()
        // the car list comes from the cars database on the app's own thread
        for (i in 0 until 100) {
            if (planner.carListCache.currentCar != null) break
            Thread.sleep(50)
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()

        val list = planner.findViewById<RecyclerView>(R.id.recycler_view_hvac)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(3, list.adapter!!.itemCount) // the two schedules and the list's end row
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
        waitUntil { Jobs.servers.requests.any { it.startsWith("POST") && it.contains("/cars/${car.vin}/actions/hvac-schedule") } }
        val order = Jobs.servers.requests.last { it.contains("/actions/hvac-schedule") }
        assertTrue(order, order.contains("{\"id\":1,\"activated\":true,\"sunday\":{\"readyAtTime\":\"T07:30Z\"}}"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "charge_schedule_edit_success_banner" } }
    }
}

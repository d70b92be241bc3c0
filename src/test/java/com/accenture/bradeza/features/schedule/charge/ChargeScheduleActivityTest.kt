package com.accenture.bradeza.features.schedule.charge

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.navigation.fragment.NavHostFragment
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.features.schedule.ChargeScheduleListFragment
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
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * The charge planner (E8), opened as the car page opens it (the car's schedules, its charge mode
 * "scheduled" and its VIN): it shows the weekly schedules, and a schedule switched on is saved as
 * the charge scheduler's work, which sends it to the car (the servers' stand-in); the order's
 * notification tells the car's answer.
 */
@RunWith(ProvidersRunner::class)
class ChargeScheduleActivityTest {
    @Test
    fun thePlannerShowsTheWeeklySchedulesAndSavesASwitchedOnOne() {
        LauncherProbe.connectActiveNetwork()
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs work in the app's default process only, which a device names after the package (the host leaves it unset)
        app.applicationInfo.processName = app.packageName
        val prefs = PreferencesManager.getInstance()
        Jobs.signIn(prefs)
        val car = Car(vin = "VF1CHARGEPLANNER1")
        runBlocking { CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs as Preferences2)).carDao().insertAll(listOf(car)) }
        prefs.setVin(car.vin)
        val schedules = listOf(
            ChargeScheduleItem(id = 1, activated = false, startTime = "T01:30Z", duration = 120, dayInts = 1),
            ChargeScheduleItem(id = 2, activated = false, startTime = "T22:00Z", duration = 240, dayInts = 2)
        )
        val planner = Robolectric.buildActivity(ChargeScheduleActivity::class.java,
            ChargeScheduleActivity.buildIntent(app, schedules, "scheduled", "", car.vin)).setup().get()
        ShadowLooper.idleMainLooper()

        val list = planner.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<SwitchCompat>(R.id.switch_schedule).performClick()
        ShadowLooper.idleMainLooper()

        // saving reads the current car, which the car list brings from the cars database on its own thread
        val navHost = planner.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val carListCache = (navHost.childFragmentManager.fragments[0] as ChargeScheduleListFragment).carListCache
        for (i in 0 until 100) {
            if (carListCache.currentCar != null) break
            Thread.sleep(50)
        }
        planner.findViewById<View>(R.id.save_button).performClick()
        ShadowLooper.idleMainLooper()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("scheduled").get()
        assertEquals(1, work.size)
        assertTrue(work[0].tags.contains("com.accenture.myrenault.workmanager.workers.ChargeSchedulerWorker"))
        // the work sends the schedules to the car, and the car's answer shows in the charge's notification
        waitUntil { Jobs.servers.requests.any { it.startsWith("POST") && it.contains("/vehicles/${car.vin}/charge/schedule") } }
        val order = Jobs.servers.requests.last { it.contains("/charge/schedule") }
        assertTrue(order, order.contains("{\"id\":2,\"activated\":true,\"saturday\":{\"startTime\":\"T22:00Z\",\"duration\":240}}"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "charge_schedule_edit_success_banner" } }
    }
}

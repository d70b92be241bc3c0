package com.accenture.bradeza.features.schedule.hvac

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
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
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.PreferencesManager

/**
 * The climate planner, opened as the car page opens it with the car's schedules: it lists them, and
 * switching one on offers to save, which hands the schedule to the climate scheduler's work.
 */
@RunWith(ProvidersRunner::class)
class HvacScheduleActivityTest {
    @Test
    fun thePlannerListsTheSchedulesAndSavesASwitchedOnOne() {
        LauncherProbe.connectActiveNetwork()
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance()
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
    }
}

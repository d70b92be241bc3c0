package com.pelderio.enginestart.view

import android.view.View
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.features.remoteservices.RemoteServiceActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import com.pelderio.core.facade.Status
import com.pelderio.core.utils.RemoteSecurityProtocol
import com.pelderio.enginestart.model.DisplayInformationSettings
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.DisplayInformationStore
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Remote engine start: the page reads the engine status from the car; once the status says the car
 * is closed and ready, the start button asks the car again and sends the start request (an SRP car:
 * the remote service screen with the start code).
 */
@RunWith(ProvidersRunner::class)
class EngineStartControlPageActivityTest {
    @Test
    fun theStartButtonSendsTheStartRequestWhenTheCarIsReady() {
        // The car back end on the servers' stand-in: the car is closed, ready for a start.
        val server = Jobs.servers
        server.put("/commerce/v1/accounts/account-1/kamereon/kca/car-adapter/v1/cars/$VIN/res-state",
            """{"data":{"type":"Car","id":"$VIN","attributes":{"code":"10"}}}""")
        val prefs = PreferencesManager.getInstance()
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs as Preferences2)).carDao()
        try {
            LauncherProbe.connectActiveNetwork()
            prefs.putString("WIRED_ACCOUNT_ID", "account-1")
            prefs.setVin(VIN)
            runBlocking { cars.insertAll(listOf(Car(vin = VIN, remoteSecurityProtocol = RemoteSecurityProtocol.SRP))) }
            // The information screens were seen and set not to show again.
            DisplayInformationStore(prefs).update(VIN, DisplayInformationSettings(true, true))

            val page = Robolectric.buildActivity(EngineStartControlPageActivity::class.java).setup().get()
            waitFor { page.viewModel.engineStartStateSubjectLiveData.value?.data }
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.centre_timer_layout).visibility)

            page.findViewById<View>(R.id.engine_start_stop_button).performClick()
            val request = waitFor { shadowOf(page).nextStartedActivityForResult }
            assertEquals(RemoteServiceActivity::class.java.name, request.intent.component!!.className)
            assertEquals(1321, request.intent.getIntExtra("remote_request", 0))
            assertEquals(server.requests.toString(), 2, server.requests.count { it.startsWith("GET") && it.contains("/cars/$VIN/res-state") })
        } finally {
            // The stores outlive the test (static instances): the next tests find them as they were.
            runBlocking(Dispatchers.IO) { cars.deleteCarByVIN(VIN) }
            prefs.remove("WIRED_ACCOUNT_ID")
            prefs.setVin(null)
        }
    }

    /** The car's engine status can't be read (no state on the car back end): the page says the start is not available. */
    @Test
    fun anUnreadableEngineStatusShowsTheStartAsNotAvailable() {
        val prefs = PreferencesManager.getInstance()
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs as Preferences2)).carDao()
        try {
            LauncherProbe.connectActiveNetwork()
            prefs.putString("WIRED_ACCOUNT_ID", "account-1")
            prefs.setVin(VIN)
            runBlocking { cars.insertAll(listOf(Car(vin = VIN, remoteSecurityProtocol = RemoteSecurityProtocol.SRP))) }
            DisplayInformationStore(prefs).update(VIN, DisplayInformationSettings(true, true))

            val page = Robolectric.buildActivity(EngineStartControlPageActivity::class.java).setup().get()
            assertEquals(Status.ERROR, waitFor { page.viewModel.engineStartStateSubjectLiveData.value }.status)
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.centre_res_not_available).visibility)
        } finally {
            runBlocking(Dispatchers.IO) { cars.deleteCarByVIN(VIN) }
            prefs.remove("WIRED_ACCOUNT_ID")
            prefs.setVin(null)
        }
    }

    /** The first non-null answer, the main looper and the app's threads running on for up to 20 seconds. */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            read()?.let { return it }
            Thread.sleep(100)
        }
        val value = read()
        assertNotNull("nothing came within 20 seconds", value)
        return value!!
    }

    private companion object {
        const val VIN = "VF1TESTENGINE0001"
    }
}

package com.pelderio.bradeza.pairing.accesspairing.onboard

import android.view.View
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.MainActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Onboard pairing, started with the intent the car tab builds (pairWithOnboard) at the carousel
 * step: connect opens the connection step; once the pairing is confirmed in the car, the refresh button reads the car back from the BFF and, the car being
 * connected, opens the car tab with the pairing success.
 */
@RunWith(ProvidersRunner::class)
class OnboardPairingProcessActivityTest {
    @Test
    fun theRefreshOfAConnectedCarOpensTheCarTab() {
        val server = Jobs.servers
        server.put("/commerce/v1/persons/person-1", """{"personId":"person-1","emails":[{"emailType":"MAIN","emailValue":"ana@example.com"}]}""")
        server.put("/myr/api/v1/accounts/account-1/connected-vehicles",
            """{"accountId":"account-1","vehicleLinks":[{"vin":"$VIN","connectedStatus":{"connected":true}}]}""")
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance()
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs as Preferences2)).carDao()
        try {
            LauncherProbe.connectActiveNetwork()
            prefs.putString("WIRED_ACCOUNT_ID", "account-1")
            prefs.putString("PERSON_ID", "person-1")
            prefs.setVin(VIN)
            runBlocking { cars.insertAll(listOf(Car(vin = VIN))) }

            val onboard = Robolectric.buildActivity(OnboardPairingProcessActivity::class.java,
                OnboardPairingProcessActivity.createIntent(app, PairingStepEnum.STEP_2_CAROUSEL)).setup().get()
            onboard.findViewById<View>(R.id.pairing_cta_ok).performClick()
            ShadowLooper.idleMainLooper()
            val connect = waitFor {
                onboard.supportFragmentManager.findFragmentById(R.id.onboard_nav_host_fragment)!!
                    .childFragmentManager.fragments.firstOrNull() as? ConnectProcessOnBoardFragment
            }
            waitFor { connect.carListCache.currentCar }
            connect.requireView().findViewById<View>(R.id.button).performClick()

            val carTab = LauncherProbe.nextStartedActivity(20)
            assertEquals(MainActivity::class.java.name, carTab.component!!.className)
            assertTrue(carTab.getBooleanExtra("pairing_Success", false))
            assertTrue(onboard.isFinishing)
            assertEquals(server.requests.toString(), 1, server.requests.count { it.contains("/connected-vehicles") })
        } finally {
            // The stores outlive the test (static instances): the next tests find them as they were.
            runBlocking(Dispatchers.IO) { cars.deleteCarByVIN(VIN) }
            prefs.remove("WIRED_ACCOUNT_ID")
            prefs.remove("PERSON_ID")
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
        const val VIN = "VF1TESTONBOARD001"
    }
}

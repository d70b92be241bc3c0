package com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.bradeza.pairing.model.StatusServiceKo
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * The pairing prerequisites, opened as the car tab opens them when the car keeps its data private
 * (status DataPrivacyCheckFailed): the data privacy step's button reads the car back from the BFF;
 * while the car still keeps its data private the step stays, once it shares them the screen closes.
 */
@RunWith(ProvidersRunner::class)
class PairingDataCheckActivityTest {
    @Test
    fun theDataPrivacyStepClosesOnceTheCarSharesItsData() {
        // the account's cars as the back end gives them: the car keeps its data private
        fun privacy(status: String) = Jobs.servers.put("/myr/api/v1/accounts/account-1/connected-vehicles",
            """{"accountId":"account-1","vehicleLinks":[{"vin":"$VIN","connectedStatus":{"privacyModeStatus":"$status"}}]}""")
        privacy("on")
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance()
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(prefs as Preferences2)).carDao()
        try {
            LauncherProbe.connectActiveNetwork()
            prefs.putString("WIRED_ACCOUNT_ID", "account-1")
            prefs.setVin(VIN)
            runBlocking { cars.insertAll(listOf(Car(vin = VIN, privacyModeStatus = "on"))) }

            val intent = Intent(app, PairingDataCheckActivity::class.java).putExtra("status", StatusServiceKo.DataPrivacyCheckFailed)
            val controller = Robolectric.buildActivity(PairingDataCheckActivity::class.java, intent).setup()
            // The car tab that opens this screen holds the current car already: the screen is shown again once the car list has it.
            waitFor { dataPrivacyStep(controller.get()).carListCache.currentCar }
            controller.recreate()
            val screen = controller.get()

            screen.findViewById<View>(R.id.btn_done).performClick()
            waitFor { dataPrivacyStep(screen).requireView().findViewById<View>(R.id.loader).takeIf { it.visibility == View.GONE } }
            assertFalse(screen.isFinishing)

            // the data sharing switched on in the car
            privacy("off")

            screen.findViewById<View>(R.id.btn_done).performClick()
            waitFor { screen.takeIf { it.isFinishing } }
            assertEquals("off", cars.getCarByVinSingle(VIN).subscribeOn(Schedulers.io()).blockingGet().privacyModeStatus)
        } finally {
            // The stores outlive the test (static instances): the next tests find them as they were.
            runBlocking(Dispatchers.IO) { cars.deleteCarByVIN(VIN) }
            prefs.remove("WIRED_ACCOUNT_ID")
            prefs.setVin(null)
        }
    }

    private fun dataPrivacyStep(screen: PairingDataCheckActivity) =
        (screen.supportFragmentManager.findFragmentById(R.id.nav_home_fragment) as NavHostFragment).childFragmentManager.fragments[0] as DataPrivacyFragment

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
        const val VIN = "VF1TESTDATACHECK1"
    }
}

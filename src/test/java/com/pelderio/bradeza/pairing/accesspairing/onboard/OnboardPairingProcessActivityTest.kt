package com.pelderio.bradeza.pairing.accesspairing.onboard

import android.view.View
import app.launch.LauncherProbe
import app.servers.CarPairing
import com.accenture.bradeza.activities.MainActivity
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Onboard pairing from the car tab's connection tile, shown for a car paired onboard whose phone is
 * paired (PBO) but that is not connected yet (pairWithOnboard): the connection step opens; once the
 * pairing is confirmed in the car, the refresh button reads the car back from the BFF and, the car
 * being connected, opens the car tab with the pairing success.
 */
class OnboardPairingProcessActivityTest : CarTab() {
    @Test
    fun theRefreshOfAConnectedCarOpensTheCarTab() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ccs2_pairing" to true))
        vehicles = vehicles("GDC").replace("\"connected\":true", "\"connected\":false,\"pbo\":true")
            .replace("\"pairingMethod\":\"OTP\"", "\"pairingMethod\":\"ONBOARD\"")
        server.put("/commerce/v1/persons/p-1", """{"personId":"p-1","emails":[{"emailType":"MAIN","emailValue":"ana@example.com"}]}""")
        openCarTab()
        click("carpage_pairing")
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == OnboardPairingProcessActivity::class.java.name }
        val onboard = Robolectric.buildActivity(OnboardPairingProcessActivity::class.java, intent).setup().get()
        val connect = waitFor {
            onboard.supportFragmentManager.findFragmentById(R.id.onboard_nav_host_fragment)!!
                .childFragmentManager.fragments.firstOrNull() as? ConnectProcessOnBoardFragment
        }
        waitFor { connect.carListCache.currentCar }
        // the pairing confirmed in the car: the back end marks the car connected
        val before = server.requests.count { it.contains("/connected-vehicles") }
        CarPairing.confirmedInCar("account-1", VIN)
        connect.requireView().findViewById<View>(R.id.button).performClick()

        val carTab = LauncherProbe.nextStartedActivity(20)
        assertEquals(MainActivity::class.java.name, carTab.component!!.className)
        assertTrue(carTab.getBooleanExtra("pairing_Success", false))
        assertTrue(onboard.isFinishing)
        assertEquals(server.requests.toString(), before + 1, server.requests.count { it.contains("/connected-vehicles") })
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
}

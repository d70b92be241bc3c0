package com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.bradeza.pairing.model.StatusServiceKo
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.myrui.activities.SeeProcessActivity
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * The pairing prerequisites, opened by the car tab's connection tile for a car paired by activation
 * code that is not connected and keeps its data private, with the data privacy check on (status
 * DataPrivacyCheckFailed): the data privacy step's button reads the car back from the BFF; while the
 * car still keeps its data private the step stays (its "see the steps" opens how to share them in the car),
 * once it shares them the screen closes.
 */
class PairingDataCheckActivityTest : CarTab() {
    @Test
    fun theDataPrivacyStepClosesOnceTheCarSharesItsData() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("data_privacy_check" to true))
        // the account's cars as the back end gives them: the car keeps its data private
        fun privacy(status: String) = vehicles("RGDC").replace("\"connected\":true", "\"connected\":false,\"privacyModeStatus\":\"$status\"")
            .replace("\"pairingMethod\":\"OTP\"", "\"pairingMethod\":\"ACTIVATION_CODE\"")
        vehicles = privacy("on")
        openCarTab()
        click("carpage_pairing")
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == PairingDataCheckActivity::class.java.name }
        assertEquals(StatusServiceKo.DataPrivacyCheckFailed, intent.getSerializableExtra("status"))
        val screen = Robolectric.buildActivity(PairingDataCheckActivity::class.java, intent).setup().get()

        val asked = server.requests.count { it.contains("/connected-vehicles") }
        screen.findViewById<View>(R.id.btn_done).performClick()
        waitFor { dataPrivacyStep(screen).requireView().findViewById<View>(R.id.loader)
            .takeIf { it.visibility == View.GONE && server.requests.count { r -> r.contains("/connected-vehicles") } > asked } }
        assertFalse(screen.isFinishing)

        // how to share them in the car: the step's "see the steps" opens the see-process screen
        dataPrivacyStep(screen).requireView().findViewById<View>(R.id.see_process).performClick()
        val process = shadowOf(screen).nextStartedActivity
        assertEquals(SeeProcessActivity::class.java.name, process.component!!.className)
        assertEquals("data_privacy_process_title", process.getStringExtra(SeeProcessActivity.TITLE_KEY))

        // the data sharing switched on in the car
        server.put("$ACCOUNT/connected-vehicles", privacy("off"))

        screen.findViewById<View>(R.id.btn_done).performClick()
        waitFor { screen.takeIf { it.isFinishing } }
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(),
            CarsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).carDao()
        assertEquals("off", cars.getCarByVinSingle(VIN).subscribeOn(Schedulers.io()).blockingGet().privacyModeStatus)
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
}

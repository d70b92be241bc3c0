package com.pelderio.bradeza.pairing.accesspairing.presentation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeCarSynchronizeInfoActivity
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeConnectionSuccessActivity
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpCarSynchronizeInfoActivity
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import com.pelderio.personrepo.models.GPhone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Pairing, started with the intents the car tab builds (pairWithOTP, pairWithActivationCode): the
 * presentation has no feature to preview and goes on to the synchronisation info, whose button
 * opens the pairing steps; the steps talk to the wired API and the BFF on the servers' stand-in
 * and end on the success screen.
 */
@RunWith(ProvidersRunner::class)
class PairingPresentationActivityTest {
    /** The last path segments of the requests for the documents the test put, in order. */
    private val calls get() = routed().map { it.first.substringAfterLast('/') }
    private val bodies get() = routed().map { it.second }.filter { it.isNotEmpty() }
    private lateinit var routes: Map<String, String>

    /**
     * OTP: the code display asks the car for a code (send-otp), the code typed is checked
     * (valid-otp), the car is read back (connected vehicles, cockpit).
     */
    @Test
    fun theOtpTypedPairsTheCarAndOpensTheSuccessScreen() = withServer(mapOf(
        "$ACCOUNT/vehicles/$VIN/send-otp" to "{}",
        "$ACCOUNT/vehicles/$VIN/valid-otp" to "{}",
        "/myr/api/v1/accounts/account-1/connected-vehicles" to """{"accountId":"account-1","vehicleLinks":[{"vin":"$VIN"}]}""",
        "$ACCOUNT/kamereon/kca/car-adapter/v1/cars/$VIN/cockpit" to """{"data":{"type":"Car","id":"$VIN","attributes":{"totalMileage":12345.0}}}"""
    )) {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(PairingPresentationActivity::class.java,
            PairingPresentationActivity.generateOTPorActivationCodeIntent(app, true, true, false)).setup()
        val info = LauncherProbe.nextStartedActivity(5)
        assertEquals(OtpCarSynchronizeInfoActivity::class.java.name, info.component!!.className)

        val synchronize = Robolectric.buildActivity(OtpCarSynchronizeInfoActivity::class.java, info).setup().get()
        synchronize.findViewById<View>(R.id.pairing_ivi_begin_cta).performClick()
        val steps = startSteps()
        steps.findViewById<View>(R.id.pop_button).performClick()
        waitFor { steps.findViewById<OTPEditText>(R.id.otp_view) }.setText("654321")
        waitFor { steps.findViewById<View>(R.id.group_data_ok)?.takeIf { it.visibility == View.VISIBLE } }
        steps.findViewById<View>(R.id.pairing_understood_cta).performClick()

        val success = LauncherProbe.nextStartedActivity(5)
        assertEquals(OtpConnectionSuccessActivity::class.java.name, success.component!!.className)
        val screen = Robolectric.buildActivity(OtpConnectionSuccessActivity::class.java, success).setup().get()
        assertTrue(screen.findViewById<TextView>(R.id.bt_maps).text.isNotEmpty())
        assertEquals(listOf("send-otp", "valid-otp", "connected-vehicles", "cockpit"), calls)
        assertTrue(bodies.single(), bodies.single().contains("654321"))
    }

    /**
     * Activation code: the person's mobile number is confirmed (patched on the person), the code
     * received on it is checked (validate-pairing), the car is read back (connected vehicles,
     * battery status).
     */
    @Test
    fun theActivationCodeTypedPairsTheCarAndOpensTheSuccessScreen() = withServer(mapOf(
        "/commerce/v1/persons/person-1" to """{"personId":"person-1","phones":[{"phoneType":"MOBILE","phoneValue":"612345678","areaCode":"33"}]}""",
        "$ACCOUNT/vehicles/$VIN/validate-pairing" to "{}",
        "/myr/api/v1/accounts/account-1/connected-vehicles" to """{"accountId":"account-1","vehicleLinks":[{"vin":"$VIN"}]}""",
        "$ACCOUNT/kamereon/kca/car-adapter/v2/cars/$VIN/battery-status" to """{"data":{"type":"Car","id":"$VIN","attributes":{"batteryLevel":80}}}"""
    )) {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance()
        prefs.putString("PERSON_ID", "person-1")
        val person = GPerson()
        person.personId = "person-1"
        person.phones = mutableListOf(GPhone(phoneValue = "612345678", phoneType = "MOBILE", areaCode = "33"))
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs as Preferences2)).personDao().savePerson(person)
        }.get()
        try {
            Robolectric.buildActivity(PairingPresentationActivity::class.java,
                PairingPresentationActivity.generateActivationCodeIntent(app, true, false)).setup()
            val info = LauncherProbe.nextStartedActivity(5)
            assertEquals(ActivationCodeCarSynchronizeInfoActivity::class.java.name, info.component!!.className)

            val synchronize = Robolectric.buildActivity(ActivationCodeCarSynchronizeInfoActivity::class.java, info).setup().get()
            synchronize.findViewById<View>(R.id.pairing_begin_cta).performClick()
            val steps = startSteps()
            waitFor { steps.findViewById<EditText>(R.id.number_tel)?.takeIf { it.text.isNotEmpty() } }
            steps.findViewById<View>(R.id.pairing_ze_phone_cta).performClick()
            waitFor { steps.findViewById<OTPEditText>(R.id.otp_view) }.setText("654321")
            waitFor { steps.findViewById<View>(R.id.group_data_ok)?.takeIf { it.visibility == View.VISIBLE } }
            steps.findViewById<View>(R.id.pairing_understood_cta).performClick()

            val success = LauncherProbe.nextStartedActivity(5)
            assertEquals(ActivationCodeConnectionSuccessActivity::class.java.name, success.component!!.className)
            Robolectric.buildActivity(ActivationCodeConnectionSuccessActivity::class.java, success).setup()
            assertEquals(listOf("validate-pairing", "connected-vehicles", "battery-status"), calls.filter { it != "person-1" })
            assertTrue(bodies.toString(), bodies.first().replace(" ", "").contains("612345678") && bodies.last().contains("654321"))
        } finally {
            prefs.remove("PERSON_ID")
        }
    }

    private fun startSteps(): PairingStepsActivity {
        val stepsIntent = LauncherProbe.nextStartedActivity(5)
        assertEquals(PairingStepsActivity::class.java.name, stepsIntent.component!!.className)
        return Robolectric.buildActivity(PairingStepsActivity::class.java, stepsIntent).setup().get()
    }

    /** The requests for the routes' documents, as (path, body). */
    private fun routed() = Jobs.servers.requests.map { it.split(' ', limit = 3) }
        .filter { it[1].substringBefore('?') in routes }.map { it[1].substringBefore('?') to it[2] }

    /** Runs the steps with the routes' documents on the servers' stand-in (404 for the others), a signed-in account and a current car. */
    private fun withServer(routes: Map<String, String>, steps: () -> Unit) {
        this.routes = routes
        routes.forEach { (path, document) -> Jobs.servers.put(path, document) }
        val prefs = PreferencesManager.getInstance()
        try {
            LauncherProbe.connectActiveNetwork()
            prefs.putString("WIRED_ACCOUNT_ID", "account-1")
            prefs.setVin(VIN)
            steps()
        } finally {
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
        const val VIN = "VF1TESTPAIRING001"
        const val ACCOUNT = "/commerce/v1/accounts/account-1"
    }
}

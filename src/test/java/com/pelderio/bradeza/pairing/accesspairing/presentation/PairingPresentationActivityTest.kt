package com.pelderio.bradeza.pairing.accesspairing.presentation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.launch.LauncherProbe
import app.servers.CarPairing
import com.accenture.bradeza.activities.MainActivity
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeCarSynchronizeInfoActivity
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeConnectionSuccessActivity
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpCarSynchronizeInfoActivity
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity
import com.pelderio.bradeza.pairing.accesspairing.ze.ZeConnectionSuccessActivity
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import com.pelderio.personrepo.models.GPhone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Pairing from the car tab's connection tile, shown for a car of the account that is not connected
 * yet (pairWithOTP, pairWithActivationCode by the car's pairing method): the presentation has no
 * feature to preview and goes on to the synchronisation info, whose button opens the pairing steps;
 * the steps talk to the wired API and the BFF on the servers' stand-in and end on the success screen.
 */
class PairingPresentationActivityTest : CarTab() {
    /** The last path segments of the requests for the documents the test put, in order, since the tile's click. */
    private val calls get() = routed().map { it.first.substringAfterLast('/') }
    private val bodies get() = routed().map { it.second }.filter { it.isNotEmpty() }
    private lateinit var routes: Map<String, String>
    private var clicked = 0
    private val otpRoutes = mapOf(
        "$WIRED/vehicles/$VIN/send-otp" to "",
        "$WIRED/vehicles/$VIN/valid-otp" to "",
        "$ACCOUNT/connected-vehicles" to "",
        "$WIRED/kamereon/kca/car-adapter/v1/cars/$VIN/cockpit" to """{"data":{"type":"Car","id":"$VIN","attributes":{"totalMileage":12345.0}}}"""
    )

    /**
     * OTP: the code display asks the car for a code (send-otp), the code the car shows is typed and
     * checked (valid-otp), the car is read back (connected vehicles, cockpit) and stored connected.
     */
    @Test
    fun theOtpTypedPairsTheCarAndOpensTheSuccessScreen() = fromTile("OTP", "GDC", "bja_pairing_ivi", otpRoutes) { info ->
        val steps = otpCodeStep(info)
        val code = CarPairing.shownInCar(VIN)!!
        steps.findViewById<OTPEditText>(R.id.otp_view).setText(code)
        waitFor { steps.findViewById<View>(R.id.group_data_ok)?.takeIf { it.visibility == View.VISIBLE } }
        steps.findViewById<View>(R.id.pairing_understood_cta).performClick()

        val success = LauncherProbe.nextStartedActivity(5)
        assertEquals(OtpConnectionSuccessActivity::class.java.name, success.component!!.className)
        val screen = Robolectric.buildActivity(OtpConnectionSuccessActivity::class.java, success).setup().get()
        assertTrue(screen.findViewById<TextView>(R.id.bt_maps).text.isNotEmpty())
        assertEquals(listOf("send-otp", "valid-otp", "connected-vehicles", "cockpit"), calls)
        assertTrue(bodies.single(), bodies.single().contains(code))
        assertEquals(true, storedCar().connected)
    }

    /** OTP: a code other than the one the car shows is refused; its error shows on the code step, the car stays not connected. */
    @Test
    fun anOtpOtherThanTheCarShowsIsRefused() = fromTile("OTP", "GDC", "bja_pairing_ivi", otpRoutes) { info ->
        val steps = otpCodeStep(info)
        val wrong = CarPairing.shownInCar(VIN)!!.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        steps.findViewById<OTPEditText>(R.id.otp_view).setText(wrong)
        val error = waitFor { steps.findViewById<TextView>(R.id.pairing_otp_code_error)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("pairing_ivi_code_incorrect", error.text.toString())
        assertEquals(listOf("send-otp", "valid-otp"), calls)
        assertFalse(server.get("$ACCOUNT/connected-vehicles")!!.contains("\"connected\":true"))
    }

    /**
     * Activation code: the person's mobile number is confirmed (patched on the person), the code
     * received on it is checked (validate-pairing), the car is read back (connected vehicles,
     * battery status) and stored connected.
     */
    @Test
    fun theActivationCodeTypedPairsTheCarAndOpensTheSuccessScreen() = fromTile("ACTIVATION_CODE", "RGDC", "ze_pairing", mapOf(
        "/commerce/v1/persons/p-1" to """{"personId":"p-1","phones":[{"phoneType":"MOBILE","phoneValue":"612345678","areaCode":"33"}]}""",
        "$WIRED/vehicles/$VIN/validate-pairing" to "",
        "$ACCOUNT/connected-vehicles" to "",
        "$WIRED/kamereon/kca/car-adapter/v2/cars/$VIN/battery-status" to """{"data":{"type":"Car","id":"$VIN","attributes":{"batteryLevel":80}}}"""
    ), before = {
        val person = GPerson()
        person.personId = "p-1"
        person.phones = mutableListOf(GPhone(phoneValue = "612345678", phoneType = "MOBILE", areaCode = "33"))
        val prefs = PreferencesManager.getInstance() as Preferences2
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(RuntimeEnvironment.getApplication(), PersonsDatabaseFactory(prefs)).personDao().savePerson(person)
        }.get()
    }) { info ->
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
        assertEquals(listOf("validate-pairing", "connected-vehicles", "battery-status"), calls.filter { it != "p-1" })
        assertTrue(bodies.toString(), bodies.first().replace(" ", "").contains("612345678") && bodies.last().contains("654321"))
        assertEquals(true, storedCar().connected)
    }

    /** ZE: from the car tab, the success screen a passed pairing check starts (as PairCheckActivity does) shows its button, which opens the main screen. */
    @Test
    fun theZeSuccessScreenShowsItsButtonThatOpensTheMainScreen() {
        openCarTab()
        val success = Intent(RuntimeEnvironment.getApplication(), ZeConnectionSuccessActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        val screen = Robolectric.buildActivity(ZeConnectionSuccessActivity::class.java, success).setup().get()
        val cta = screen.findViewById<TextView>(R.id.pairing_ivi_success_cta)
        assertEquals("pairing_ze_success_cta", cta.text.toString())
        cta.performClick()
        assertEquals(MainActivity::class.java.name, LauncherProbe.nextStartedActivity(5).component!!.className)
    }

    /** The OTP's synchronisation info, the steps, the code asked of the car: the code step. */
    private fun otpCodeStep(info: Intent): PairingStepsActivity {
        assertEquals(OtpCarSynchronizeInfoActivity::class.java.name, info.component!!.className)
        val synchronize = Robolectric.buildActivity(OtpCarSynchronizeInfoActivity::class.java, info).setup().get()
        synchronize.findViewById<View>(R.id.pairing_ivi_begin_cta).performClick()
        val steps = startSteps()
        steps.findViewById<View>(R.id.pop_button).performClick()
        waitFor { steps.findViewById<OTPEditText>(R.id.otp_view) }
        return steps
    }

    /** The car as the app stored it. */
    private fun storedCar() = runBlocking { CarsDatabase.getInstance(RuntimeEnvironment.getApplication(),
        CarsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).carDao().findByVin(VIN) }.single()

    private fun startSteps(): PairingStepsActivity {
        val stepsIntent = LauncherProbe.nextStartedActivity(5)
        assertEquals(PairingStepsActivity::class.java.name, stepsIntent.component!!.className)
        return Robolectric.buildActivity(PairingStepsActivity::class.java, stepsIntent).setup().get()
    }

    /** The requests for the routes' documents since the tile's click, as (path, body). */
    private fun routed() = server.requests.drop(clicked).map { it.split(' ', limit = 3) }
        .filter { it[1].substringBefore('?') in routes }.map { it[1].substringBefore('?') to it[2] }

    /**
     * The car tab of an account whose car, paired by [method] through [gateway], is not connected yet (its phone
     * paired: PBO), with the pairing's flag [flag] on and the routes' documents on the servers' stand-in (the tab's
     * own for a blank one); the tab's connection tile opens the presentation, which goes on to [steps].
     */
    private fun fromTile(method: String, gateway: String, flag: String, routes: Map<String, String>,
                         before: () -> Unit = {}, steps: (Intent) -> Unit) {
        this.routes = routes
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(flag to true))
        vehicles = vehicles(gateway).replace("\"connected\":true", "\"connected\":false,\"pbo\":true")
            .replace("\"pairingMethod\":\"OTP\"", "\"pairingMethod\":\"$method\"")
        routes.filterValues { it.isNotEmpty() }.forEach { (path, document) -> server.put(path, document) }
        before()
        openCarTab()
        clicked = server.requests.size
        click("carpage_pairing")
        val presentation = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == PairingPresentationActivity::class.java.name }
        Robolectric.buildActivity(PairingPresentationActivity::class.java, presentation).setup()
        steps(LauncherProbe.nextStartedActivity(5))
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
        const val WIRED = "/commerce/v1/accounts/account-1"
    }
}

package com.pelderio.bradeza.pairing.initpin

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.launch.Jobs
import app.launch.LauncherProbe
import com.accenture.bradeza.activities.MainActivity
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Remote services PIN, from the car tab's PIN tile (the served car page layout, the country's flag set_pin_code)
 * of a car with a remote service (27) ordered through the SRP protocol: the presentation's start opens the PIN
 * steps; the PIN typed is enrolled with the car (SRP salt and verifier sent to srp-initiates), the car's
 * acknowledgement and the PIN status are polled from the person's notifications, and the last step leads home.
 */
class InitPinPresentationActivityTest : CarTab() {

    @Test
    fun theTypedPinIsEnrolledWithTheCarAndLeadsHome() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("set_pin_code" to true))
        vehicles = vehicles("GDC", "27").replace("\"serviceStatus\":\"ACTIVATED\"", "\"serviceStatus\":\"ACTIVATED\",\"remoteSecurityProtocol\":\"SRP\"")
        openCarTab()
        click("carpage_pincode_title")
        val tile = shadowOf(main).nextStartedActivity
        assertEquals(InitPinPresentationActivity::class.java.name, tile.component!!.className)
        val presentation = Robolectric.buildActivity(InitPinPresentationActivity::class.java, tile).setup().get()
        presentation.findViewById<View>(R.id.bt_init_pin_presentation_connect).performClick()
        val steps = LauncherProbe.nextStartedActivity(5)
        assertEquals(InitPinActivity::class.java.name, steps.component!!.className)

        val pin = Robolectric.buildActivity(InitPinActivity::class.java, steps).setup().get()
        pin.findViewById<View>(R.id.bt_init_pin_step1_done).performClick()
        Jobs.waitUntil { pin.findViewById<EditText>(R.id.set_pin_code_view) != null }
        pin.findViewById<EditText>(R.id.set_pin_code_view).setText("246810")
        pin.findViewById<View>(R.id.bt_init_pin_step2_save).performClick()

        val home = LauncherProbe.nextStartedActivity(20)
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("init_pin_code", home.getStringExtra("from_intent_extra"))
        assertTrue(pin.isFinishing)
        val initiate = server.requests.first { it.contains("/actions/srp-initiates") }
        assertTrue(initiate, initiate.contains("p-1") && !initiate.contains("246810"))
        // the car's acknowledgement of that order (the first the stand-in took)
        assertTrue(server.requests.toString(), server.requests.any { it.contains("/persons/p-1/notifications/kmr?") && it.contains("notificationId=order-1") })
    }

    /** Recreated (a rotation) on its second step, the PIN screen shows that step alone. */
    @Test
    fun aRecreatedPinScreenKeepsItsStep() {
        val steps = Robolectric.buildActivity(InitPinActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), InitPinActivity::class.java)).setup()
        steps.get().findViewById<View>(R.id.bt_init_pin_step1_done).performClick()
        Jobs.waitUntil { steps.get().supportFragmentManager.findFragmentById(R.id.container) is InitPinStep2Fragment }

        val pin = steps.recreate().get()
        assertEquals(listOf(InitPinStep2Fragment::class.java), pin.supportFragmentManager.fragments.filter { it.id == R.id.container }.map { it.javaClass })
    }
}

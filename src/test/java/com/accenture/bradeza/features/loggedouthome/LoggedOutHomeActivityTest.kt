/*
 * Checks that the logged-out home's assistance link starts a dial intent for the phone number the
 * remote config gives. The splash screen starts with an active network and no stored session. The
 * test takes the activity it launches, builds that activity from the same intent, clicks the link
 * and reads the next started intent.
 */
package com.accenture.bradeza.features.loggedouthome

import android.content.Intent
import android.view.View
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The logged-out home as the launcher leads to it with no session: its assistance link dials the number the remote config gives. */
@RunWith(ProvidersRunner::class)
class LoggedOutHomeActivityTest {
    /**
     * The remote config instance is shared, so its defaults are emptied after each test to keep
     * this number out of later tests.
     */
    @After
    fun resetConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun theAssistanceLinkDialsTheAssistanceNumber() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("assistance_phone_number" to "+33100000009"))
        LauncherProbe.connectActiveNetwork()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val next = LauncherProbe.nextStartedActivity(30)
        assertEquals(LoggedOutHomeActivity::class.java.name, next!!.component!!.className)
        // The home is built from the exact intent the splash screen started, so it gets the same
        // extras.
        val home = Robolectric.buildActivity(LoggedOutHomeActivity::class.java, next).setup().get()
        home.findViewById<View>(R.id.login_txt_renault_assistance).performClick()
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+33100000009", dial.dataString)
    }
}

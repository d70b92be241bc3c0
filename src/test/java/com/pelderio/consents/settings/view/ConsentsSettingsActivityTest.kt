/*
 * Checks the consent screen against the test server's person record. The first test reaches the
 * screen through the profile tab's consents tile and expects one consent row. Switching that row
 * to yes enables validation, and validating sends exactly one PATCH on the person. The second test
 * builds the screen directly and recreates it after a switch, expecting the pending choice and the
 * enabled validate button to survive. Both tests need the remote config defaults in place before
 * the screen loads, because the tile and the consent list are only offered when those defaults
 * allow them.
 */
package com.pelderio.consents.settings.view

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.myaccount.ui.ProfileTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Consents, from the profile tab's consents tile: the data-sharing consent that the remote config offers shows
 * for the stored person; switched to yes, it is patched on the person.
 */
class ConsentsSettingsActivityTest : ProfileTab() {
    @Test
    fun aConsentSwitchedToYesIsPatchedOnThePerson() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("account_consent_tile" to "true",
            "profile_consent_management" to """{"consentTabVisibility":true,"rciConsent":true}"""))
        Jobs.servers.let { server ->
            server.put("/commerce/v1/persons/p-1", """{"personId":"p-1","country":"FR"}""")
            // openTab returns the hosting activity, whose started intents are read next, and the
            // profile tab fragment to click in.
            val (main, tab) = openTab()
            click(tab, "account_consent_tile_title")
            val activity = Robolectric.buildActivity(ConsentsSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            var consents: RecyclerView? = null
            // The recycler is looked up again on each pass because it may not exist yet, and the
            // wait ends only when exactly one consent row is bound.
            waitUntil {
                consents = activity.findViewById(R.id.recycler_view_consents)
                consents?.childCount == 1
            }
            consents!!.getChildAt(0).findViewById<View>(R.id.yes_btn).performClick()
            val validate = activity.findViewById<View>(R.id.validate_consent_btn)
            assertTrue("a change does not enable validating", validate.isEnabled)
            validate.performClick()
            // It waits for any PATCH first, then single demands exactly one, so a duplicated or
            // missing PATCH fails here.
            waitUntil { server.requests.any { it.startsWith("PATCH ") } }
            val patch = server.requests.single { it.startsWith("PATCH ") }
            // The raw request must target person p-1 and carry both the consent code and a true
            // value.
            assertTrue(patch, patch.startsWith("PATCH /commerce/v1/persons/p-1") && patch.contains("RENAULTRCISHARING") && patch.contains("true"))
        }
    }

    /** A consent switched to yes, then the screen turns: the reloaded screen still shows yes, and validating stays on. */
    @Test
    fun aSwitchedConsentOutlivesTheScreenTurning() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("account_consent_tile" to "true",
            "profile_consent_management" to """{"consentTabVisibility":true,"rciConsent":true}"""))
        Jobs.servers.put("/commerce/v1/persons/p-1", """{"personId":"p-1","country":"FR"}""")
        LauncherProbe.connectActiveNetwork()
        val controller = Robolectric.buildActivity(ConsentsSettingsActivity::class.java).setup()
        // A lambda rather than a stored view, because after recreate controller.get() returns the
        // new activity and the old instance's button would be stale.
        val yes = { controller.get().findViewById<RecyclerView>(R.id.recycler_view_consents)?.getChildAt(0)?.findViewById<RadioButton>(R.id.yes_btn) }
        waitUntil { yes() != null }
        yes()!!.performClick()
        // recreate destroys and rebuilds the activity the way a configuration change does, so the
        // yes choice must come back from saved state or a retained model.
        controller.recreate()
        // Compared to true because yes() is null until the rebuilt list has bound its row.
        waitUntil { yes()?.isChecked == true }
        assertTrue("the pending change no longer enables validating", controller.get().findViewById<View>(R.id.validate_consent_btn).isEnabled)
    }
}

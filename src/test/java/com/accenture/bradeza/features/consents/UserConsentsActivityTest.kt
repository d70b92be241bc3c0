/*
 * Two Robolectric tests drive UserConsentsActivity and read the tracker consent back through a
 * fresh TrackerConsentManager over the shared prefs, so each check is on what was saved rather
 * than on the switch. The first test reaches the activity through the profile tab's dialog and
 * reuses the intent that dialog started. The second builds the activity directly, saves a choice,
 * then switches it off and saves again.
 */
package com.accenture.bradeza.features.consents

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import com.accenture.bradeza.features.myaccount.ui.ProfileTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.TrackerConsentManager
import unnamed.TrackerConsentStore

/**
 * The trackers' consent, from the profile tab's "other parameters" tile: its dialog's consents entry opens
 * UserConsentsActivity; the switched-on choice is saved as a granted tracker consent.
 */
class UserConsentsActivityTest : ProfileTab() {
    @Test
    fun theOtherParametersConsentEntrySavesTheTrackersChoice() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("account_other_parameters_tile" to "true"))
        val (main, tab) = openTab()
        click(tab, "account_other_parameters_tile_title")
        // Lets the dialog fragment's pending transaction run; until then findFragmentByTag gives
        // null and the cast below throws.
        ShadowLooper.idleMainLooper()
        val dialog = main.supportFragmentManager.findFragmentByTag("ConsentFragment") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.consent_consents).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UserConsentsActivity::class.java.name, next.component!!.className)

        val consents = Robolectric.buildActivity(UserConsentsActivity::class.java, next).setup().get()
        val store = TrackerConsentManager(TrackerConsentStore(prefs))
        // Checks the starting state, so that a granted consent later can only come from the click
        // below.
        assertFalse(store.isTrackerConsentGranted())
        // Setting isChecked in code runs the switch's change listeners just as a tap would.
        consents.findViewById<CompoundButton>(R.id.trackers_switch).isChecked = true
        consents.findViewById<View>(R.id.validate_consent_btn).performClick()
        assertTrue("the choice was not saved", store.isTrackerConsentGranted())
    }

    @Test
    fun aSavedChoiceCanBeChangedAgain() {
        val consents = Robolectric.buildActivity(UserConsentsActivity::class.java).setup().get()
        val switch = consents.findViewById<CompoundButton>(R.id.trackers_switch)
        val save = consents.findViewById<View>(R.id.validate_consent_btn)
        switch.isChecked = true
        save.performClick()
        switch.isChecked = false
        // After a first save, changing the switch back must enable saving again, or the second
        // save would not record the new choice.
        assertTrue("the save button stayed disabled", save.isEnabled)
        save.performClick()
        assertFalse(TrackerConsentManager(TrackerConsentStore(prefs)).isTrackerConsentGranted())
    }
}

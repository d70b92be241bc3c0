package com.accenture.bradeza.features.consents

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.MainActivity
import com.dacia.mydacia.one.fr.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.ConsentFragment
import unnamed.PreferencesManager
import unnamed.TrackerConsentManager
import unnamed.TrackerConsentStore

/**
 * The trackers' consent, reached as the profile tab reaches it: the "other parameters" dialog's
 * consents entry opens UserConsentsActivity through the profile graph; the switched-on choice is
 * saved as a granted tracker consent.
 */
@RunWith(ProvidersRunner::class)
class UserConsentsActivityTest {
    @Test
    fun theOtherParametersConsentEntrySavesTheTrackersChoice() {
        RuntimeEnvironment.getApplication().getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
            .putString("sessionToken", "token").putString("sessionSecret", "secret").commit()
        val prefs = PreferencesManager.getInstance()
        Jobs.signIn(prefs)
        LauncherProbe.connectActiveNetwork()
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_profile
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // what the profile tab's "other parameters" tile shows
        val dialog = ConsentFragment()
        dialog.show(main.supportFragmentManager, ConsentFragment::class.java.simpleName)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        dialog.requireView().findViewById<View>(R.id.consent_consents).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UserConsentsActivity::class.java.name, next.component!!.className)

        val consents = Robolectric.buildActivity(UserConsentsActivity::class.java, next).setup().get()
        val store = TrackerConsentManager(TrackerConsentStore(prefs))
        assertFalse(store.isTrackerConsentGranted())
        consents.findViewById<CompoundButton>(R.id.trackers_switch).isChecked = true
        consents.findViewById<View>(R.id.validate_consent_btn).performClick()
        assertTrue("the choice was not saved", store.isTrackerConsentGranted())
    }
}

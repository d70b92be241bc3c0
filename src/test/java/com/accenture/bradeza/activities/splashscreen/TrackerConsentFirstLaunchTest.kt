package com.accenture.bradeza.activities.splashscreen

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.PreferencesManager
import unnamed.TrackerConsentManager
import unnamed.TrackerConsentStore

/**
 * Tracking consent at first launch, with the consent banner off and the trackers' pop-in on (trackers_consent):
 * the launcher's splash asks, the choice is kept and the start goes on to the logged-out home; with the consent
 * banner's flag on (cmp_ot_enabled), the OneTrust banner asks, its choice is kept and the start goes on.
 */
@RunWith(ProvidersRunner::class)
class TrackerConsentFirstLaunchTest {
    @After
    fun resetConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun theConsentChoiceIsKeptAndTheStartGoesOn() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("trackers_consent" to true, "cmp_ot_enabled" to false))
        LauncherProbe.connectActiveNetwork()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var popIn: DialogFragment? = null
        waitUntil { popIn = splash.supportFragmentManager.findFragmentByTag("tracker_consent_frag_tag") as DialogFragment?; popIn?.dialog != null }
        (popIn!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoggedOutHomeActivity::class.java.name, LauncherProbe.nextStartedActivity(30)!!.component!!.className)
        assertTrue("the choice was not kept", TrackerConsentManager(TrackerConsentStore(PreferencesManager.getInstance())).isTrackerConsentGranted())

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("cmp_ot_enabled" to true))
        val bannerSplash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoggedOutHomeActivity::class.java.name, LauncherProbe.nextStartedActivity(30)!!.component!!.className)
        val consents = bannerSplash.viewModel.oneTrustSdk.getConsentsStatus()
        assertTrue("the banner's choice was not kept: $consents", consents.isNotEmpty() && consents.values.all { it })
    }
}

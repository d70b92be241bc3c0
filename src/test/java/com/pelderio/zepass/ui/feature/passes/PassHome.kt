package com.pelderio.zepass.ui.feature.passes

import app.launch.Jobs
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.myaccount.ui.MobilizeRedirectionDialogFragment
import com.accenture.bradeza.features.myaccount.ui.ProfileTab
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MobilizeRedirectionViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * The charge pass home where the app opens it: the profile tab's charge pass tile, whose redirection (the account
 * holds a pass or a subscription) starts the pass home, built here from the intent it started, which covers and stops
 * the main screen (and so closes the redirection dialog). [config]: the market's
 * remote config, beside the charge pass switch.
 */
abstract class PassHome : ProfileTab() {
    /** The pass home as [openPassHome] built it, to take it through its lifecycle. */
    protected lateinit var passHomeScreen: ActivityController<ManagePassesActivity>

    @JvmOverloads
    protected fun openPassHome(config: Map<String, Any> = emptyMap()): ManagePassesActivity {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config + ("ze_pass" to "true"))
        val (main, tab) = openTab()
        waitUntil { node(tab, "account_mobilize_chargepass_tile_title") != null }
        click(tab, "account_mobilize_chargepass_tile_title")
        try {
            waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        } catch (e: AssertionError) {
            // the redirection's state tells a failed request (Failure) from a result the dialog did not act on
            val dialog = main.supportFragmentManager.fragments.filterIsInstance<MobilizeRedirectionDialogFragment>().firstOrNull()
            val state = dialog?.let { ReflectionHelpers.getField<Lazy<MobilizeRedirectionViewModel>>(it, "viewModel\$delegate").value.mobilizeRedirectionResult.value }
            throw AssertionError("the tile started nothing: " + state + " " + main.supportFragmentManager.fragments + " " + Jobs.servers.requests, e)
        }
        val home = shadowOf(main).nextStartedActivity
        // the start is kept in the list of starts for a result too, where the home's own starts are looked for
        shadowOf(main).clearNextStartedActivities()
        assertEquals(ManagePassesActivity::class.java.name, home.component!!.className)
        ShadowChoreographer.setPaused(false)
        // the frame asked for while paused runs as the clock moves on: later frames follow at once
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS)
        // as on the device: the main screen pauses, the home comes up over it, then the covered main screen stops
        mainScreen.pause()
        passHomeScreen = Robolectric.buildActivity(ManagePassesActivity::class.java, home).setup()
        val started = passHomeScreen.get()
        mainScreen.stop()
        return started
    }
}

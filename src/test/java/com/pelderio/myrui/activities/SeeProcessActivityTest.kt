package com.pelderio.myrui.activities

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * How to share the car's data, from the car tab: a car that keeps its data private (privacy mode on, as
 * the account's cars say) shows the data privacy popin, whose "see the steps" button opens the see-process
 * screen; its button walks through the steps.
 */
class SeeProcessActivityTest : CarTab() {
    @Test
    fun theCarKeepingItsDataPrivateShowsHowToShareThem() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("data_privacy_check" to true))
        vehicles = vehicles("GDC").replace("\"connected\":true", "\"connected\":true,\"privacyModeStatus\":\"on\"")
        openCarTab()
        var process: View? = null
        waitUntil {
            process = shownTab()?.childFragmentManager?.findFragmentByTag("data_privacy_popin_tag")?.view
                ?.findViewById<View>(R.id.data_privacy_process_button)?.takeIf { it.hasOnClickListeners() }
            process != null
        }
        process!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SeeProcessActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(SeeProcessActivity::class.java, next).setup().get()
        val steps = screen.findViewById<ViewPager>(R.id.view_pager)
        assertTrue((steps.adapter?.count ?: 0) > 1)
        screen.findViewById<View>(R.id.step_button).performClick()
        waitUntil { steps.currentItem == 1 }
    }
}

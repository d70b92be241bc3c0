package com.pelderio.zepass.ui

import androidx.appcompat.widget.Toolbar
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.zepass.ui.feature.mainzepass.MainZePassFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.PreferencesManager

/** The legacy charge pass host: it opens on its start screen, the passes, under that screen's title. */
@RunWith(ProvidersRunner::class)
class ZePassNavHostActivityTest {
    @Test
    fun theHostOpensOnItsStartScreenWithItsTitle() {
        Jobs.signIn(PreferencesManager.getInstance())
        LauncherProbe.connectActiveNetwork()
        val host = Robolectric.buildActivity(ZePassNavHostActivity::class.java).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(R.id.navHost)!!
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MainZePassFragment)
        // no wording downloaded: the title is its key
        assertEquals("ze_pass_manage_title", host.findViewById<Toolbar>(R.id.toolbar).title)
    }
}

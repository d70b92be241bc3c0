package com.accenture.bradeza.features.remoteservices

import android.content.Intent
import android.widget.TextView
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The remote service screen: the PIN typed on its first screen opens the order's progress on its first step. */
@RunWith(ProvidersRunner::class)
class RemoteServiceActivityTest {
    @Test
    fun theEnteredPinOpensTheOrdersFirstStep() {
        val lock = Intent(RuntimeEnvironment.getApplication(), RemoteServiceActivity::class.java).putExtra("remote_request", 1316)
        val screen = Robolectric.buildActivity(RemoteServiceActivity::class.java, lock).setup().get()
        screen.findViewById<OTPEditText>(R.id.set_pin_code_view).setText("123456")
        ShadowLooper.idleMainLooper()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("remote_action") is RemoteServicesFragment)
        // no wording downloaded: the texts are their keys
        assertEquals("lock_unlock_title", screen.supportActionBar!!.subtitle)
        assertEquals("remote_loader_step1", screen.findViewById<TextView>(R.id.tvRemote).text.toString())
    }
}

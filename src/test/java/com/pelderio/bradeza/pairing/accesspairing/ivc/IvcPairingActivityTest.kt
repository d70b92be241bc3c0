package com.pelderio.bradeza.pairing.accesspairing.ivc

import android.view.View
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** IVC pairing with no connected-service feature on: the flow starts on the set-up screen. */
@RunWith(ProvidersRunner::class)
class IvcPairingActivityTest {
    @Test
    fun laterOnTheFirstScreenClosesThePairing() {
        val activity = Robolectric.buildActivity(IvcPairingActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ivc_later_btn).performClick()
        assertTrue(activity.isFinishing)
    }
}

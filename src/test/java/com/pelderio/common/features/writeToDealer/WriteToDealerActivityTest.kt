package com.pelderio.common.features.writeToDealer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Write to a dealer (H5), started as the help tab's dealer block starts it (the dealer's BIR id): the form
 * sends nothing until an e-mail and a message are given; sent, it reaches the wired API's leads and hands
 * RESULT_OK back to the help tab.
 */
@RunWith(ProvidersRunner::class)
class WriteToDealerActivityTest {
    @Test
    fun theMessageGoesToTheDealersLeadsAndTheFormCloses() {
        LauncherProbe.connectActiveNetwork()
        val app = RuntimeEnvironment.getApplication()
        Jobs.signIn(PreferencesManager.getInstance() as Preferences2)
        Jobs.servers.let { server ->
            val intent = Intent(app, WriteToDealerActivity::class.java).putExtra("DEALER_BIRD_ID", "BIR-0042")
            val activity = Robolectric.buildActivity(WriteToDealerActivity::class.java, intent).setup().get()
            var send: View? = null
            Jobs.waitUntil { send = activity.findViewById(R.id.send_button); send != null }
            activity.findViewById<EditText>(R.id.first_name).setText("Jeanne")
            activity.findViewById<EditText>(R.id.last_name).setText("Martin")
            activity.findViewById<EditText>(R.id.email).setText("jeanne.martin@example.com")
            activity.findViewById<EditText>(R.id.phone).setText("0612345678")
            assertFalse("no message yet", send!!.isEnabled)
            activity.findViewById<EditText>(R.id.message).setText("Is my car ready?")
            assertTrue(send!!.isEnabled)
            send!!.performClick()
            Jobs.waitUntil { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val lead = server.requests.single()
            assertTrue(lead, lead.startsWith("POST /commerce/v2/leads") && lead.contains("BIR-0042") && lead.contains("Is my car ready?"))
        }
    }
}

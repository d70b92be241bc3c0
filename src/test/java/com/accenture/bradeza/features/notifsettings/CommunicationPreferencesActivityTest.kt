package com.accenture.bradeza.features.notifsettings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.PreferencesManager

/**
 * Communication preferences, opened as the profile tab opens it: with no car to set notifications
 * for, it shows the person's marketing channels (purposes x the country's active channels); a
 * channel switched to yes is registered on the wired API.
 */
@RunWith(ProvidersRunner::class)
class CommunicationPreferencesActivityTest {
    @Test
    fun aChannelSwitchedToYesIsRegistered() {
        Jobs.signIn(PreferencesManager.getInstance())
        Jobs.servers.put("/commerce/v1/persons/p-1/purposes",
            """[{"purposeType":"MARKETING","consents":[{"scopeType":"RENAULTGROUP","agreements":[{"type":"EMAIL","value":"NO","displayValue":"E-mail"}]}]}]""")
        Jobs.servers.put("/commerce/v1/entities/countries-values", """{"values":[{"valueCode":"EMAIL","status":"ACTIVE"}]}""")
        Jobs.servers.let { server ->
            val activity = Robolectric.buildActivity(CommunicationPreferencesActivity::class.java).setup().get()
            var channels: RecyclerView? = null
            waitUntil {
                channels = activity.findViewById(R.id.communications_recyclerview)
                channels?.childCount == 1
            }
            channels!!.getChildAt(0).findViewById<View>(R.id.radio_button_popin_sign_up_yes).performClick()
            val register = activity.findViewById<View>(R.id.button_communicationsFragment_register)
            assertTrue("a change does not enable registering", register.isEnabled)
            register.performClick()
            waitUntil { server.requests.any { it.startsWith("POST /commerce/v1/persons/p-1/purposes") } }
            val post = server.requests.first { it.startsWith("POST /") }
            assertTrue(post, post.contains("\"EMAIL\"") && post.contains("\"YES\""))
        }
    }
}

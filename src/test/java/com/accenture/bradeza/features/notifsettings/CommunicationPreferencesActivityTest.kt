package com.accenture.bradeza.features.notifsettings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.myaccount.ui.ProfileTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Communication preferences, from the profile tab's communication tile: with no car to set notifications
 * for, it shows the person's marketing channels (purposes x the country's active channels); a
 * channel switched to yes is registered on the wired API.
 */
class CommunicationPreferencesActivityTest : ProfileTab() {
    @Test
    fun aChannelSwitchedToYesIsRegistered() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("account_communication_preferences_tile" to "true"))
        Jobs.servers.put("/commerce/v1/persons/p-1/purposes",
            """[{"purposeType":"MARKETING","consents":[{"scopeType":"RENAULTGROUP","agreements":[{"type":"EMAIL","value":"NO","displayValue":"E-mail"}]}]}]""")
        Jobs.servers.put("/commerce/v1/entities/countries-values", """{"values":[{"valueCode":"EMAIL","status":"ACTIVE"}]}""")
        Jobs.servers.let { server ->
            val (main, tab) = openTab()
            click(tab, "account_communication_preferences_tile_title")
            val activity = Robolectric.buildActivity(CommunicationPreferencesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            var channels: RecyclerView? = null
            // the stored preferences come twice (the table read on its own, and again after the fetch saved it), each
            // time as new objects: the row is clicked once it shows the list the adapter holds (no rebinding pending)
            waitUntil {
                channels = activity.findViewById(R.id.communications_recyclerview)
                channels?.childCount == 1 && !channels!!.hasPendingAdapterUpdates() && !channels!!.isLayoutRequested
            }
            channels!!.getChildAt(0).findViewById<View>(R.id.radio_button_popin_sign_up_yes).performClick()
            val register = activity.findViewById<View>(R.id.button_communicationsFragment_register)
            assertTrue("a change does not enable registering", register.isEnabled)
            register.performClick()
            waitUntil { server.requests.any { it.startsWith("POST /commerce/v1/persons/p-1/purposes") } }
            val post = server.requests.first { it.startsWith("POST /commerce/v1/persons/p-1/purposes") }
            assertTrue(post, post.contains("\"EMAIL\"") && post.contains("\"YES\""))
        }
    }
}

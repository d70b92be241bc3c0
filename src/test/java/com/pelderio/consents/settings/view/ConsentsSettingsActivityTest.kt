package com.pelderio.consents.settings.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Consents, opened as the profile tab's consents tile opens it: the data-sharing consent that the
 * remote config offers shows for the stored person; switched to yes, it is patched on the person.
 */
@RunWith(ProvidersRunner::class)
class ConsentsSettingsActivityTest {
    @Test
    fun aConsentSwitchedToYesIsPatchedOnThePerson() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs)).personDao().savePerson(GPerson().apply { personId = "p-1" })
        }.get()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("profile_consent_management" to """{"consentTabVisibility":true,"rciConsent":true}"""))
        try {
            Jobs.servers.put("/commerce/v1/persons/p-1", """{"personId":"p-1","country":"FR"}""")
            Jobs.servers.let { server ->
                val activity = Robolectric.buildActivity(ConsentsSettingsActivity::class.java).setup().get()
                var consents: RecyclerView? = null
                waitUntil {
                    consents = activity.findViewById(R.id.recycler_view_consents)
                    consents?.childCount == 1
                }
                consents!!.getChildAt(0).findViewById<View>(R.id.yes_btn).performClick()
                val validate = activity.findViewById<View>(R.id.validate_consent_btn)
                assertTrue("a change does not enable validating", validate.isEnabled)
                validate.performClick()
                waitUntil { server.requests.any { it.startsWith("PATCH ") } }
                val patch = server.requests.single { it.startsWith("PATCH ") }
                assertTrue(patch, patch.startsWith("PATCH /commerce/v1/persons/p-1") && patch.contains("RENAULTRCISHARING") && patch.contains("true"))
            }
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }
}

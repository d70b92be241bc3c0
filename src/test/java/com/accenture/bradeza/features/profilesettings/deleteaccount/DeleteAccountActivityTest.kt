package com.accenture.bradeza.features.profilesettings.deleteaccount

import android.widget.Spinner
import android.widget.TextView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GEmail
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Delete account: with the password (checked by a new login to the sign-in provider) and a picked
 * reason, the wired account is deleted with that reason, the stored account is wiped and the
 * logged-out home opens.
 */
@RunWith(ProvidersRunner::class)
class DeleteAccountActivityTest {
    @Test
    fun thePasswordAndAReasonDeleteTheAccountAndLeadToTheLoggedOutHome() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        val person = GPerson().apply { personId = "p-1"; emails = listOf(GEmail("ana@mail.test", "MAIN", null, null)) }
        // The save runs on its own thread and get() blocks until it ends, so the person is stored
        // before the activity reads it.
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs)).personDao().savePerson(person)
        }.get()
        val server = Jobs.servers
        server.put("/commerce/v1/entities/countries-values",
            """{"values":[{"valueCode":"TOO_MANY_APPS","displayPriority":1,"countryLabel":"Too many apps","displayValue":"Too many apps","status":"ACTIVE"}]}""")
        // The login answers only if the typed password matches this one; its personId ties the
        // account to the person saved above.
        server.put("/accounts/ana@mail.test", """{"password":"Secret-1","UID":"uid-1","personId":"p-1"}""")
        server.put("/commerce/v1/accounts/account-1", """{"accountId":"account-1"}""")
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        val reasons = activity.findViewById<Spinner>(R.id.delete_account_reasons)
        // The spinner holds one entry ahead of the single served reason, so two entries means the
        // reasons have loaded, and index 1 picks TOO_MANY_APPS.
        waitUntil { reasons.adapter.count == 2 }
        reasons.setSelection(1)
        activity.findViewById<TextView>(R.id.delete_account_password).text = "Secret-1"
        activity.findViewById<TextView>(R.id.delete_account_validate).performClick()

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoggedOutHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /accounts.login") && it.contains("Secret-1") })
        assertTrue(server.requests.toString(), server.requests.any {
            it.startsWith("DELETE /commerce/v1/accounts/account-1?") && it.contains("cancellationReasonCode=TOO_MANY_APPS")
        })
        // Wiping the stored account removes PERSON_ID, so it reads back as null.
        assertEquals(null, prefs.getString("PERSON_ID"))
    }
}

/*
 * Checks the updated-terms flow from the car tab: with a person saved holding only its id and the
 * remote pop-in flag on, the terms dialog must appear; ticking and validating it must close it and
 * send a PATCH for account-1.
 */
package com.accenture.bradeza.activities

import androidx.fragment.app.DialogFragment
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.models.GPerson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import com.pelderio.personrepo.PersonsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager
import java.util.concurrent.Executors

/**
 * Updated terms: a person with no terms acceptance date gets MainActivity's terms dialog at
 * start; ticking the box and validating sends the acceptance date to the account and closes it.
 */
class CguUpdateTest : CarTab() {
    @Test
    fun acceptingTheUpdatedTermsPatchesTheAccountAndClosesTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        // get() blocks until the save is done, so the person is stored before the car tab opens.
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).personDao().savePerson(GPerson().apply { personId = "p-1" })
        }.get()
        // Defaults switch the pop-in flag on without any fetched remote values.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("cgu_acceptance_pop_in_enabled" to true))
        openCarTab()
        lateinit var dialog: DialogFragment
        // Polls until the tagged dialog exists and has a view, keeping it in dialog for the clicks
        // below; waitUntil fails after about 20 seconds.
        waitUntil { (main.supportFragmentManager.findFragmentByTag("cgu_acceptance_dialog_tag") as? DialogFragment)?.also { dialog = it }?.view != null }
        dialog.requireView().findViewById<android.widget.CompoundButton>(R.id.accept_checkbox).isChecked = true
        dialog.requireView().findViewById<android.view.View>(R.id.validate_button).performClick()
        // The dialog counts as closed once the fragment manager no longer finds its tag.
        waitUntil { main.supportFragmentManager.findFragmentByTag("cgu_acceptance_dialog_tag") == null }
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("PATCH /commerce/v1/accounts/account-1") })
    }
}

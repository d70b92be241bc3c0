/*
 * Tests the three-step case form. The first test seeds a signed-in session and a stored person,
 * then opens main through a view intent, finds the contact-us fragment in the nested fragments and
 * starts the form from it. It walks step 1's subject, step 2's sub-subject and message, and step
 * 3's contact fields. It waits for the confirmation fragment and then inspects the single case
 * POST. The second test builds the form alone and checks that clearing the message disables Next
 * again. The shown, shownIn and find helpers locate fragments inside hosts' child managers,
 * because the steps are not top-level fragments.
 */
package com.pelderio.help.ui.feature.formsrc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.launch.Jobs
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.MainActivity
import com.dacia.mydacia.one.fr.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.help.ui.feature.ContactUsFragment
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.After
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
 * The link help/contact_us (a failed remote order's "contact us") opens contact us, whose case
 * form entry starts the three-step case form; the case is sent to the help desk on the servers'
 * stand-in with the subject, the message and the user's details.
 */
@RunWith(ProvidersRunner::class)
class CaseFormTest {
    @After
    fun noConfig() {
        // Remote config defaults persist in the process, so they are cleared after each test to
        // keep these flags out of later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun theCaseFormFromTheContactLinkIsSentToTheHelpDesk() {
        // The config has one purpose (APP) with one sub-purpose (LOGIN). Because choose always
        // picks index 0, these entries become the case's type and subject key.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "case_form_src_enabled" to true,
            "case_form_src_config" to """{"purposes":[{"displayValueKey":"lead_form_src_purpose_app","descriptionValueKey":"lead_form_src_purpose_app_text",""" +
                """"codeValue":"APP","subPurposes":[{"displayValueKey":"lead_form_src_sub_purpose_login","codeValue":"LOGIN"}]}]}"""))
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the session is stored before sign-in and the activity
        // read it.
        app.getSharedPreferences("gigya_session", Context.MODE_PRIVATE).edit()
            .putString("sessionToken", "token").putString("sessionSecret", "secret").commit()
        val prefs = PreferencesManager.getInstance()
        Jobs.signIn(prefs)
        // the account's person, as sign-in stores it
        val person = GPerson().apply { personId = "p-1"; firstName = "Ada"; lastName = "Lovelace" }
        // The save runs on another thread, and get() blocks until it finishes, rethrowing any
        // failure, so step 3 can later prefill from the stored person.
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs as Preferences2)).personDao().savePerson(person)
        }.get()

        // setClass makes the view intent explicit, so MainActivity receives the link without
        // intent resolution.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mydacia://help/contact_us")).setClass(app, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var contactUs: ContactUsFragment? = null
        // The contact-us fragment may sit inside a host fragment, so find searches every nested
        // child manager and the wait also needs its view to be created.
        Jobs.waitUntil { contactUs = find(main.supportFragmentManager); contactUs?.view != null }
        contactUs!!.requireView().findViewById<android.view.View>(R.id.contact_us_form_src).performClick()
        val formIntent = shadowOf(main).nextStartedActivity
        val form = Robolectric.buildActivity(FormSrcActivity::class.java, formIntent).setup().get()

        val step1 = shown<FormSrcStep1Fragment>(form)
        choose(step1.requireView().findViewById(R.id.subject_src))
        step1.requireView().findViewById<android.view.View>(R.id.form_src_next).performClick()

        val step2 = shown<FormSrcStep2Fragment>(form)
        choose(step2.requireView().findViewById(R.id.tv_subject))
        step2.requireView().findViewById<TextInputEditText>(R.id.tie_message).setText("I cannot sign in on my phone")
        step2.requireView().findViewById<android.view.View>(R.id.bt_next).performClick()

        val step3 = shown<FormSrcStep3Fragment>(form)
        val view = step3.requireView()
        // Step 3 prefills the first name from the stored person asynchronously, so the email and
        // phone are typed only after that fill has landed.
        Jobs.waitUntil { view.findViewById<TextInputEditText>(R.id.input_firstname).text.toString() == "Ada" }
        view.findViewById<TextInputEditText>(R.id.input_email).setText("ada@example.com")
        view.findViewById<TextInputEditText>(R.id.input_phone_text).setText("0612345678")
        view.findViewById<android.view.View>(R.id.submit_button).performClick()

        // The confirmation fragment is a child of a host fragment, so the check looks one level
        // into each top-level fragment.
        Jobs.waitUntil { form.supportFragmentManager.fragments.any { host -> host.childFragmentManager.fragments.any { it is ConfirmationFormSrcFragment } } }
        val sent = Jobs.servers.requests.filter { it.startsWith("POST /commerce/v1/accounts/account-1/cases") }
        // Exactly one case POST must have been sent, and the message lists all requests if not.
        assertTrue(Jobs.servers.requests.toString(), sent.size == 1)
        // Each expected piece is checked as a substring of the raw request: the type and subject
        // codes, the message, the stored names and the typed contact details.
        listOf("\"type\":\"APP\"", "\"subject\":\"lead_form_src_sub_purpose_login\"", "I cannot sign in on my phone",
            "\"firstName\":\"Ada\"", "\"lastName\":\"Lovelace\"", "ada@example.com", "0612345678")
            .forEach { assertTrue(sent[0], sent[0].contains(it)) }
    }

    @Test
    fun aDeletedMessageTurnsNextOffAgain() {
        // case_form_src_enabled is not set here, and the form is built with no intent, since only
        // step 2's Next state is checked.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "case_form_src_config" to """{"purposes":[{"displayValueKey":"lead_form_src_purpose_app","descriptionValueKey":"lead_form_src_purpose_app_text",""" +
                """"codeValue":"APP","subPurposes":[{"displayValueKey":"lead_form_src_sub_purpose_login","codeValue":"LOGIN"}]}]}"""))
        val form = Robolectric.buildActivity(FormSrcActivity::class.java).setup().get()
        val step1 = shown<FormSrcStep1Fragment>(form)
        choose(step1.requireView().findViewById(R.id.subject_src))
        step1.requireView().findViewById<android.view.View>(R.id.form_src_next).performClick()

        val step2 = shown<FormSrcStep2Fragment>(form)
        choose(step2.requireView().findViewById(R.id.tv_subject))
        val message = step2.requireView().findViewById<TextInputEditText>(R.id.tie_message)
        message.setText("I cannot sign in on my phone")
        // Emptying a previously filled message checks that Next is re-evaluated on every change
        // rather than enabled once and left on.
        message.setText("")
        assertFalse(step2.requireView().findViewById<android.view.View>(R.id.bt_next).isEnabled)
    }

    /** Picks the first choice of a drop-down field, as a tap on it does. */
    private fun choose(field: AutoCompleteTextView) {
        // A throwaway ListView holding the field's adapter is passed as the parent, so a listener
        // that reads parent.getItemAtPosition(0) gets the adapter's first entry; the view is null
        // and the position and id are 0.
        val list = ListView(field.context).apply { adapter = field.adapter }
        field.onItemClickListener.onItemClick(list as AdapterView<*>, null, 0, 0)
    }

    private inline fun <reified T : Fragment> shown(activity: AppCompatActivity): T {
        var fragment: T? = null
        // The reified T makes the as? T cast a real runtime check, and the wait ends only once a
        // matching fragment also has its view.
        Jobs.waitUntil { fragment = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { shownIn(it) as? T }; fragment?.view != null }
        return fragment!!
    }

    /**
     * Prefers the child manager's primary navigation fragment, otherwise takes the most recently
     * added child, and returns null when the host has none.
     */
    private fun shownIn(host: Fragment): Fragment? = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()

    /**
     * A depth-first search returning the first ContactUsFragment at any depth, or null when no
     * manager holds one.
     */
    private fun find(manager: FragmentManager): ContactUsFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? ContactUsFragment ?: find(it.childFragmentManager) }
}

/*
 * Reaches the sign-in form as a user would, from the splash through the logged-out home, then
 * exercises the forgot-password flow in its two forms, which the remote config defaults choose
 * between. The plain form is an AlertDialog whose positive button follows the e-mail's validity.
 * The SAS form is a dialog fragment tagged FORGOT_PASS that shows its error on a TextInputLayout.
 * Success is seen as a fragment tagged REST_PASS and a single request to accounts.resetPassword in
 * the request log. The After hook empties the config defaults, so the SAS flags one test sets do
 * not carry into the next.
 */
package com.accenture.myrenault.features.signin

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.accenture.bradeza.features.signin.ForgotPasswordSasFragment
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.dacia.mydacia.one.fr.R
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.WordingUtils

/**
 * Forgotten password, from the sign-in form the logged-out home opens: the dialog's button stays off for an
 * empty or malformed e-mail; a typed e-mail of the stand-in's accounts goes to the sign-in service's
 * accounts.resetPassword and the confirmation shows; the same for the SAS variant's form, whose resend, refused, shows the error.
 */
@RunWith(ProvidersRunner::class)
class ForgotPasswordTest {
    @After
    fun resetConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** The sign-in form as the launcher's logged-out home opens it. */
    private fun signInForm(): SignInActivity {
        // The server data is loaded from this folder; the tests later read this same request log
        // and remove paths from it.
        Jobs.servers.load(File("stubs/app-servers/data"))
        // A connected network is set before the splash, so the splash does not take the offline
        // path.
        LauncherProbe.connectActiveNetwork()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The home is built from the intent the splash started, so it gets the splash's extras;
        // the 30 bounds the probe's wait.
        val home = Robolectric.buildActivity(LoggedOutHomeActivity::class.java, LauncherProbe.nextStartedActivity(30)).setup().get()
        // Idling runs the home's posted setup before its button is clicked.
        ShadowLooper.idleMainLooper()
        home.findViewById<View>(R.id.login_btn_signin).performClick()
        // Robolectric only records the intent a click starts, so the form is built from that
        // intent by hand.
        val form = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        return form
    }

    @Test
    fun theTypedEmailGoesToTheSignInServiceAndTheConfirmationShows() {
        val form = signInForm()
        form.findViewById<View>(R.id.forgot_password_button).performClick()
        // The latest dialog is the one the click just showed; the cast fails if the plain variant
        // showed anything but an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val email = dialog.findViewById<EditText>(R.id.email_dialog_forgot_password)!!
        val validate = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse("an empty e-mail can be sent", validate.isEnabled)
        // An address with no dot after the @ counts as malformed, so the button stays off.
        email.setText("driver@example")
        assertFalse("a malformed e-mail can be sent", validate.isEnabled)
        email.setText("driver@example.com")
        assertTrue(validate.isEnabled)
        validate.performClick()

        // The confirmation is awaited first, so the reset call has been made by the time the log
        // is read below.
        waitUntil { form.supportFragmentManager.findFragmentByTag("REST_PASS") != null }
        val reset = Jobs.servers.requests.single { it.contains(" /accounts.resetPassword") }
        // The @ is percent-encoded in the sent form; either spelling of the login field's name is
        // accepted.
        assertTrue(reset, reset.contains("loginID=driver%40example.com") || reset.contains("loginId=driver%40example.com"))
    }

    /**
     * The SAS variant, where the config selects it (sas_auth_enabled and sas_auth_screens_enabled): its form shows the
     * e-mail error for an empty or malformed e-mail and sends nothing; a typed e-mail goes with the service's key to
     * accounts.resetPassword and the SAS confirmation shows.
     */
    @Test
    fun theSasFormShowsItsErrorThenSendsTheTypedEmail() {
        // Both flags are set because the SAS form depends on both; resetConfig clears them after
        // the test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("sas_auth_enabled" to true, "sas_auth_screens_enabled" to true))
        val form = signInForm()
        form.findViewById<View>(R.id.forgot_password_button).performClick()
        // The fragment transaction runs on the main looper; idling 100 ms lets it commit, so
        // findFragmentByTag can find the fragment.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val dialog = form.supportFragmentManager.findFragmentByTag("FORGOT_PASS") as ForgotPasswordSasFragment
        val sas = dialog.requireView()
        // The expected error is read from the fragment's own wording, so the check holds whatever
        // the text is.
        val error = dialog.wording.getValue("signup_regex_error_mail")
        val layout = sas.findViewById<TextInputLayout>(R.id.forgot_password_input_layout)
        val confirm = sas.findViewById<View>(R.id.forgot_password_confirm)
        val email = sas.findViewById<EditText>(R.id.forgot_password_input)
        // A click on the empty field shows the error and sends nothing, which the single request
        // check at the end confirms.
        confirm.performClick()
        assertEquals(error, layout.error.toString())
        email.setText("driver@example.com")
        // Typing updates the error at once, without a click: a valid address clears it and a
        // malformed one sets it again.
        assertNull(layout.error)
        email.setText("driver@example")
        assertEquals(error, layout.error.toString())
        // This click is on the malformed address and must send nothing; only the next click sends,
        // so the log holds exactly one reset request.
        confirm.performClick()
        email.setText("driver@example.com")
        confirm.performClick()

        var confirmation: View? = null
        // The fragment's view is null until it is created, so the wait ends on a built view, not
        // just on the fragment being added.
        waitUntil { confirmation = (form.supportFragmentManager.findFragmentByTag("REST_PASS") as DialogFragment?)?.view; confirmation != null }
        assertEquals(View.VISIBLE, confirmation!!.findViewById<View>(R.id.sas_header).visibility)
        val reset = Jobs.servers.requests.single { it.contains(" /accounts.resetPassword") }
        // The SAS variant sends the service's key along with the login, both matched as they
        // appear in the request.
        assertTrue(reset, reset.contains("apikey=local-api-key") && reset.contains("loginId=driver%40example.com"))
    }

    /** The SAS confirmation's resend, refused by the sign-in service (the account gone since): the error shows, not the success. */
    @Test
    fun aRefusedResendShowsTheErrorAndNoSuccess() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("sas_auth_enabled" to true, "sas_auth_screens_enabled" to true))
        val form = signInForm()
        form.findViewById<View>(R.id.forgot_password_button).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val dialog = form.supportFragmentManager.findFragmentByTag("FORGOT_PASS") as ForgotPasswordSasFragment
        dialog.requireView().findViewById<EditText>(R.id.forgot_password_input).setText("driver@example.com")
        dialog.requireView().findViewById<View>(R.id.forgot_password_confirm).performClick()
        var confirmation: DialogFragment? = null
        waitUntil { confirmation = form.supportFragmentManager.findFragmentByTag("REST_PASS") as DialogFragment?; confirmation?.view != null }
        // Removing the account's path makes the service refuse the resend, as it would for an
        // account deleted since the first request.
        Jobs.servers.remove("/accounts/driver@example.com")
        confirmation!!.requireView().findViewById<View>(R.id.resend_email_button).performClick()

        // Both expected texts come from the same wording the SAS dialog uses.
        val error = WordingUtils.getOrKey(dialog.wording, "forgot_password_error_notif")
        val success = WordingUtils.getOrKey(dialog.wording, "forgot_password_success_notif_subtitle")
        // Walks the view tree depth first and takes each TextView's text; a TextView is not a
        // ViewGroup, so it adds only its own text.
        fun texts(view: View): List<String> = (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
        // The wait ends on either outcome, so a success fails the assertion below instead of
        // timing out.
        waitUntil { texts(confirmation!!.dialog!!.window!!.decorView).any { it == error || it == success } }
        val shown = texts(confirmation!!.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), error in shown && success !in shown)
    }

    /** The SAS form's top line shows the title's wording, and the line under it the subtitle's. */
    @Test
    fun theSasFormShowsItsTitleAboveItsSubtitle() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("sas_auth_enabled" to true, "sas_auth_screens_enabled" to true))
        val form = signInForm()
        form.findViewById<View>(R.id.forgot_password_button).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val dialog = form.supportFragmentManager.findFragmentByTag("FORGOT_PASS") as ForgotPasswordSasFragment
        val sas = dialog.requireView()
        // Title and subtitle are each matched to their own wording key, so swapped texts fail the
        // test.
        assertEquals(WordingUtils.getOrKey(dialog.wording, "forgot_password_title"),
            sas.findViewById<TextView>(R.id.forgot_password_title).text.toString())
        assertEquals(WordingUtils.getOrKey(dialog.wording, "forgot_password_subtitle_sas2"),
            sas.findViewById<TextView>(R.id.forgot_password_subtitle).text.toString())
    }
}

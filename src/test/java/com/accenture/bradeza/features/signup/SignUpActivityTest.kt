package com.accenture.bradeza.features.signup

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.accenture.bradeza.features.emailreactivation.EmailReactivationActivity
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.text.PasswordInput
import java.io.File
import unnamed.PreferencesManager
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Sign up, from the sign-up link of the logged-out home the launcher leads to: the filled form (names, e-mail,
 * password, terms) is registered on the wired API, and the e-mail check opens with the address and the registration
 * token the stand-in's account holds; its button asks the sign-in provider to send the verification code again
 * for that token, which it accepts. An e-mail that already has an account is refused: the form stays and says so.
 */
@RunWith(ProvidersRunner::class)
class SignUpActivityTest {
    @Test
    fun theFilledFormRegistersAndTheEmailCheckResendsTheCode() {
        val server = Jobs.servers
        val signUp = signUp("ana@example.com")

        waitUntil { signUp.isFinishing }
        val post = server.requests.first { it.startsWith("POST /commerce/v1/accounts/register") }
        assertTrue(post, post.contains("ana@example.com") && post.contains("Ana") && post.contains("New-pass2"))
        val check = shadowOf(signUp).nextStartedActivity
        assertEquals(EmailReactivationActivity::class.java.name, check.component!!.className)
        assertEquals("ana@example.com", check.getStringExtra("email"))
        // the account that sign-up made, its e-mail still to verify
        val account = JSONObject(server.get("/accounts/ana@example.com"))
        assertEquals("New-pass2", account.getString("password"))
        assertEquals(account.getString("regToken"), check.getStringExtra("regToken"))

        val email = Robolectric.buildActivity(EmailReactivationActivity::class.java, check).setup().get()
        email.findViewById<View>(R.id.email_reactivation_cta).performClick()
        waitUntil { server.requests.any { it.startsWith("POST /accounts.resendVerificationCode") } }
        val resend = server.requests.single { it.startsWith("POST /accounts.resendVerificationCode") }
        assertTrue(resend, resend.contains("regToken=" + account.getString("regToken")))
        // the wording has no text of its own for it: its key shows
        waitUntil { texts(email.window.decorView).contains("mail_validation_resend_mail_success") }
    }

    @Test
    fun anEmailThatHasAnAccountIsRefused() {
        Jobs.servers.load(File("stubs/app-servers/data"))
        val signUp = signUp("driver@example.com")

        waitUntil { texts(signUp.window.decorView).contains("signup_email_already_used") }
        assertFalse(signUp.isFinishing)
        assertEquals("Drive-2026", JSONObject(Jobs.servers.get("/accounts/driver@example.com")).getString("password"))
    }

    /** The e-mail check opened with no address (the form's login not known): it shows the last address signed in with. */
    @Test
    fun theEmailCheckWithoutAnAddressShowsTheLastLogin() {
        PreferencesManager.getInstance().saveString("com.accenture.renault.LAST_LOGIN_ID", "ana@example.com")
        val check = Intent(RuntimeEnvironment.getApplication(), EmailReactivationActivity::class.java).putExtra("regToken", "token-1")
        val email = Robolectric.buildActivity(EmailReactivationActivity::class.java, check).setup().get()
        assertTrue(texts(email.window.decorView).contains("ana@example.com"))
    }

    /** A failed TLS handshake on registering (error 526) shows the blocking security popup: its button closes it. */
    @Test
    fun theSecurityPopupClosesOnItsButton() {
        val signUp = signUp(null)
        // what the presenter reports when the handshake fails
        signUp.onRegistrationError(526)
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        popup.findViewById<View>(R.id.close).performClick()
        assertFalse(popup.isShowing)
    }

    /** From the launcher to the sign-up form, filled with [mail] and sent (left empty without one). */
    private fun signUp(mail: String?): SignUpActivity {
        LauncherProbe.connectActiveNetwork()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val home = Robolectric.buildActivity(LoggedOutHomeActivity::class.java, LauncherProbe.nextStartedActivity(30)).setup().get()
        ShadowLooper.idleMainLooper()
        home.findViewById<View>(R.id.login_btn_signup).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, next.component!!.className)
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, next).setup().get()
        // a frame goes by: the form's bindings run and start following the fields
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        if (mail == null) return signUp
        signUp.findViewById<TextView>(R.id.signup_firstname_input).text = "Ana"
        signUp.findViewById<TextView>(R.id.signup_lastname_input).text = "Pop"
        signUp.findViewById<TextView>(R.id.signup_mail_input).text = mail
        signUp.findViewById<PasswordInput>(R.id.password_input_check).passwordInputView.setText("New-pass2")
        signUp.findViewById<CheckBox>(R.id.signup_terms_checkbox).performClick()
        signUp.findViewById<View>(R.id.signup_btn_create_account).performClick()
        return signUp
    }

    /** The texts a window's views show (a snackbar's too). */
    private fun texts(view: View): List<String> = (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
}

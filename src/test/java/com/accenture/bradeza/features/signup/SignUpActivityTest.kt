package com.accenture.bradeza.features.signup

import android.view.View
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
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Sign up (A6), from the sign-up link of the logged-out home the launcher leads to: the filled form (names, e-mail,
 * password, terms) is registered on the wired API, and the e-mail check opens with the address and the registration
 * token; its button (A7) asks the sign-in provider to send the verification code again for that token.
 */
@RunWith(ProvidersRunner::class)
class SignUpActivityTest {
    @Test
    fun theFilledFormRegistersAndTheEmailCheckResendsTheCode() {
        LauncherProbe.connectActiveNetwork()
        Jobs.servers.put("/commerce/v1/accounts/register", """{"regToken":"reg-1","personId":"p-9"}""")
        Jobs.servers.let { server ->
            Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
            val home = Robolectric.buildActivity(LoggedOutHomeActivity::class.java, LauncherProbe.nextStartedActivity(30)).setup().get()
            ShadowLooper.idleMainLooper()
            home.findViewById<View>(R.id.login_btn_signup).performClick()
            val next = shadowOf(home).nextStartedActivity
            assertEquals(SignUpActivity::class.java.name, next.component!!.className)
            val signUp = Robolectric.buildActivity(SignUpActivity::class.java, next).setup().get()
            // a frame goes by: the form's bindings run and start following the fields
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            signUp.findViewById<TextView>(R.id.signup_firstname_input).text = "Ana"
            signUp.findViewById<TextView>(R.id.signup_lastname_input).text = "Pop"
            signUp.findViewById<TextView>(R.id.signup_mail_input).text = "ana@example.com"
            signUp.findViewById<PasswordInput>(R.id.password_input_check).passwordInputView.setText("New-pass2")
            signUp.findViewById<CheckBox>(R.id.signup_terms_checkbox).performClick()
            signUp.findViewById<View>(R.id.signup_btn_create_account).performClick()

            waitUntil { signUp.isFinishing }
            val post = server.requests.first { it.startsWith("POST /commerce/v1/accounts/register") }
            assertTrue(post, post.contains("ana@example.com") && post.contains("Ana") && post.contains("New-pass2"))
            val check = shadowOf(signUp).nextStartedActivity
            assertEquals(EmailReactivationActivity::class.java.name, check.component!!.className)
            assertEquals("ana@example.com", check.getStringExtra("email"))
            assertEquals("reg-1", check.getStringExtra("regToken"))

            // the account that sign-up registered, its e-mail still to verify, as the sign-in provider keeps it
            server.put("/accounts/ana@example.com", """{"password":"New-pass2","UID":"uid-9","personId":"p-9","regToken":"reg-1"}""")
            val email = Robolectric.buildActivity(EmailReactivationActivity::class.java, check).setup().get()
            email.findViewById<View>(R.id.email_reactivation_cta).performClick()
            waitUntil { server.requests.any { it.startsWith("POST /accounts.resendVerificationCode") } }
            val resend = server.requests.single { it.startsWith("POST /accounts.resendVerificationCode") }
            assertTrue(resend, resend.contains("regToken=reg-1"))
        }
    }
}

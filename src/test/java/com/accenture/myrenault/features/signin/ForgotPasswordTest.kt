package com.accenture.myrenault.features.signin

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity
import com.dacia.mydacia.one.fr.R
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Forgotten password (A5), from the sign-in form the logged-out home opens: the dialog's button stays off for an
 * empty or malformed e-mail; a typed e-mail of the stand-in's accounts goes to the sign-in service's
 * accounts.resetPassword and the confirmation shows.
 */
@RunWith(ProvidersRunner::class)
class ForgotPasswordTest {
    @Test
    fun theTypedEmailGoesToTheSignInServiceAndTheConfirmationShows() {
        Jobs.servers.load(File("stubs/app-servers/data"))
        LauncherProbe.connectActiveNetwork()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val home = Robolectric.buildActivity(LoggedOutHomeActivity::class.java, LauncherProbe.nextStartedActivity(30)).setup().get()
        ShadowLooper.idleMainLooper()
        home.findViewById<View>(R.id.login_btn_signin).performClick()
        val form = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()

        form.findViewById<View>(R.id.forgot_password_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val email = dialog.findViewById<EditText>(R.id.email_dialog_forgot_password)!!
        val validate = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse("an empty e-mail can be sent", validate.isEnabled)
        email.setText("driver@example")
        assertFalse("a malformed e-mail can be sent", validate.isEnabled)
        email.setText("driver@example.com")
        assertTrue(validate.isEnabled)
        validate.performClick()

        waitUntil { form.supportFragmentManager.findFragmentByTag("REST_PASS") != null }
        val reset = Jobs.servers.requests.single { it.contains(" /accounts.resetPassword") }
        assertTrue(reset, reset.contains("loginID=driver%40example.com") || reset.contains("loginId=driver%40example.com"))
    }
}

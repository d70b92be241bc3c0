package com.accenture.bradeza.features.emailreactivation

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The e-mail check, opened as sign-up opens it (address and registration token): its button asks
 * the sign-in provider to send the verification code again for that token.
 */
@RunWith(ProvidersRunner::class)
class EmailReactivationActivityTest {
    @Test
    fun theButtonResendsTheVerificationCode() {
        val server = Jobs.servers
        // the account that sign-up registered, its e-mail still to verify
        server.put("/accounts/ana@example.com", """{"password":"New-pass2","UID":"uid-9","personId":"p-9","regToken":"reg-1"}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), EmailReactivationActivity::class.java)
            .putExtra("email", "ana@example.com").putExtra("regToken", "reg-1")
        val activity = Robolectric.buildActivity(EmailReactivationActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.email_reactivation_cta).performClick()
        waitUntil { server.requests.any { it.startsWith("POST /") } }
        val resend = server.requests.single { it.startsWith("POST /") }
        assertTrue(resend, resend.startsWith("POST /accounts.resendVerificationCode") && resend.contains("regToken=reg-1"))
    }
}

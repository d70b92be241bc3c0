package com.accenture.bradeza.features.emailreactivation

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.launch.LocalServer
import app.launch.LocalServer.Companion.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
        val intent = Intent(ApplicationProvider.getApplicationContext(), EmailReactivationActivity::class.java)
            .putExtra("email", "ana@example.com").putExtra("regToken", "reg-1")
        val activity = Robolectric.buildActivity(EmailReactivationActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.email_reactivation_cta).performClick()
        waitUntil { server.requests.isNotEmpty() }
        val resend = server.requests.single()
        assertTrue(resend, resend.startsWith("POST /accounts.resendVerificationCode") && resend.contains("regToken=reg-1"))
    }

    companion object {
        /** Up before the app starts: the sign-in provider's client is made once, with the proxy selector of that moment. */
        private lateinit var server: LocalServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalServer { _, path -> if (path.startsWith("/accounts.resendVerificationCode")) """{"errorCode":0}""" else null }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.close()
    }
}

package com.accenture.bradeza.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.myrenault.features.signin.SignInActivity
import com.dacia.mydacia.one.fr.R
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * A link opened while signed out: the main screen closes and hands the link to the sign-in
 * (BUNDLE_INFO "redirection"); signed in with the stand-in's account, the sign-in passes it on to the
 * main screen, which opens the link's screen.
 */
@RunWith(ProvidersRunner::class)
class DeepLinkSignedOutTest {
    @Test
    fun aLinkWhileSignedOutLeadsToTheSignInThenToTheLinksScreen() {
        Jobs.servers.load(File("stubs/app-servers/data"))
        // Robolectric's default active network lacks the internet capability and a transport; this
        // adds both.
        LauncherProbe.connectActiveNetwork()
        // Frame callbacks are held back while the choreographer is paused.
        ShadowChoreographer.setPaused(true)
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("mydacia://help/faq"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertTrue("the main screen stays open signed out", main.isFinishing)
        val signIn = shadowOf(main).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, signIn.component!!.className)
        // The link must reach the sign-in unchanged, under the redirection key of BUNDLE_INFO.
        assertEquals("mydacia://help/faq", signIn.getBundleExtra("BUNDLE_INFO")!!.getString("redirection"))

        val form = Robolectric.buildActivity(SignInActivity::class.java, signIn).setup().get()
        // Lets the sign-in's posted start-up work run before the fields are filled.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        form.findViewById<EditText>(R.id.sign_in_mail_input).setText("driver@example.com")
        form.findViewById<EditText>(R.id.sign_in_input_password).setText("Drive-2026")
        form.findViewById<View>(R.id.sign_in_button).performClick()
        // waitUntil runs the main looper and gives real time until the form finishes, for up to 20
        // seconds.
        Jobs.waitUntil { form.isFinishing }
        val next = shadowOf(form).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val signedIn = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // A second of looper time lets the redirection navigate before the destination is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(R.id.dynamicFAQFragment, Navigation.findNavController(signedIn, R.id.nav_home_fragment).currentDestination?.id)
    }
}

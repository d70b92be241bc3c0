package com.accenture.bradeza.activities

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.accenture.myrenault.features.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A link opened while signed out (A14): the main screen closes and hands the link to the sign-in
 * (BUNDLE_INFO "redirection", which the sign-in passes on to the main screen once signed in).
 */
@RunWith(ProvidersRunner::class)
class DeepLinkSignedOutTest {
    @Test
    fun aLinkWhileSignedOutLeadsToTheSignInWithTheLink() {
        LauncherProbe.connectActiveNetwork()
        ShadowChoreographer.setPaused(true)
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("exampleapp://carpage"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertTrue("the main screen stays open signed out", main.isFinishing)
        val signIn = shadowOf(main).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, signIn.component!!.className)
        assertEquals("exampleapp://carpage", signIn.getBundleExtra("BUNDLE_INFO")!!.getString("redirection"))
    }
}

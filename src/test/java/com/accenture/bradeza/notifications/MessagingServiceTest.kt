/*
 * Drives the push service the way the platform creates it, through Robolectric's service
 * controller, and checks its two outward effects. A new token leads to one POST to the campaign
 * registration path carrying the token, the person's key and the campaign application key. A data
 * push with a redirection posts one notification whose content intent targets the card management
 * screen. Both tests sign in first, so the service has a person to work with.
 */
package com.accenture.bradeza.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.google.firebase.messaging.RemoteMessage
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PreferencesManager

/** The push service as FCM starts it: a new token is registered with the campaign server, a campaign push opens its target screen. */
@RunWith(ProvidersRunner::class)
class MessagingServiceTest {
    @Test
    fun aNewTokenIsRegisteredForThePerson() {
        Jobs.signIn(PreferencesManager.getInstance())
        // The registration path is given an empty answer before the service starts; the test then
        // reads only what was sent, from the request log.
        Jobs.servers.put("/campaign/registerDevice", "")
        Jobs.servers.let { server ->
            val service = Robolectric.buildService(MessagingService::class.java).create().get()
            service.onNewToken("token-1")
            // The POST may come after onNewToken returns, so the test polls for it; single below
            // also fails if more than one POST was sent.
            waitUntil { server.requests.any { it.startsWith("POST /") } }
            val post = server.requests.single { it.startsWith("POST /") }
            assertTrue(post, post.startsWith("POST /campaign/registerDevice") && post.contains("registrationToken=token-1") &&
                post.contains("userKey=p-1") && post.contains("applicationKey=local-campaign-key"))
        }
    }

    @Test
    fun aCampaignPushOpensItsTargetScreen() {
        Jobs.signIn(PreferencesManager.getInstance())
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("redirection", "CreditCard/Management"); putString("title", "Card"); putString("msg", "Your card expires")
        }
        // RemoteMessage is built straight from a data Bundle; of its keys only the redirection is
        // checked, against the content intent's target component.
        service.onMessageReceived(RemoteMessage(data))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails the test if the push posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        val target = shadowOf(posted.contentIntent).savedIntent
        assertEquals(PaymentCardManagementActivity::class.java.name, target.component!!.className)
    }
}

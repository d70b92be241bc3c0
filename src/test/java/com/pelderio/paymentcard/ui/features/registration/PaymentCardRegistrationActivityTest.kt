package com.pelderio.paymentcard.ui.features.registration

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.core.facade.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Adding a card, opened as the pass screens open it: the tutorial's add button asks the wired API for the payment
 * provider's page and opens it; the provider's redirection back brings the order to the naming step, whose name is
 * sent for the order, and the screen closes with the added card's result.
 */
@RunWith(ProvidersRunner::class)
class PaymentCardRegistrationActivityTest {
    @Test
    fun aCardIsAddedThroughTheProvidersPage() {
        // Signing in comes before any stub or screen, so the screen is built for a signed-in user.
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        // the phone's browser, which opens the provider's page
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // The shadow package manager gets an activity that accepts browsable VIEW intents for http
        // and https, so the provider's page has a handler to resolve to.
        shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).run {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
            })
        }
        // the provider's page is told to come back to the app's success address
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("mobilize_worldpaywebviewurl_successurl" to "https://app.example/payment/success"))
        // The page's own successURL is percent-encoded; the check on the started intent expects
        // only that parameter replaced by the configured success address, also percent-encoded,
        // with the rest of the address kept as is.
        val page = "https://localhost/psp/add?successURL=https%3A%2F%2Fpsp.example%2Fdone"
        Jobs.servers.let { server ->
            server.put("/commerce/v3/cards", "{\"orderCode\":\"ORDER-1\",\"worldPayWebViewUrl\":\"$page\"}")
            server.put("/commerce/v2/cards/ORDER-1", "{\"cardId\":\"CARD-1\"}")
            server.put("/commerce/v1/persons/p-1/credit-cards", "[{\"cardId\":\"CARD-1\",\"brand\":\"VISA\",\"label\":\"Travel card\"}]")
            // The network is marked active before the activity is built, so the screen starts
            // online.
            LauncherProbe.connectActiveNetwork()
            val controller = Robolectric.buildActivity(PaymentCardRegistrationActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), PaymentCardRegistrationActivity::class.java)).setup()
            val activity = controller.get()

            activity.findViewById<View>(R.id.bt_add_credit_card).performClick()
            // single() fails the test unless exactly one dialog fragment is shown.
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog()
            // Both conditions are awaited, so the click below does not run before the order is
            // created and the button is enabled.
            waitUntil { dialog.findViewById<View>(R.id.bt_ok).isEnabled && server.requests.any { it.startsWith("POST /commerce/v3/cards") } }
            dialog.findViewById<View>(R.id.bt_ok).performClick()
            // nextStartedActivity takes the last started intent, the one the OK button opened.
            assertEquals("https://localhost/psp/add?successURL=https%3A%2F%2Fapp.example%2Fpayment%2Fsuccess", shadowOf(activity).nextStartedActivity.data.toString())

            // the provider's page redirects back with the order
            controller.pause().newIntent(PaymentCardRegistrationActivity.createResponseHandlingIntent(activity,
                Uri.parse("https://app.example/payment/success?orderKey=MERCHANT^INSTALLATION^ORDER-1"))).resume()
            // The naming step's field appears only after the redirection is handled, so it is
            // polled for.
            waitUntil { activity.findViewById<View>(R.id.editTitleCards) != null }
            activity.findViewById<TextView>(R.id.editTitleCards).text = "Travel card"
            activity.findViewById<View>(R.id.buttonValidate).performClick()
            // The screen finishing marks that the name was sent and the result was set.
            waitUntil { activity.isFinishing }
            assertEquals(5834, shadowOf(activity).resultCode)
            // The assertion message lists every recorded request, so a failure shows what was
            // actually sent.
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("POST /commerce/v2/cards/ORDER-1") && it.contains("Travel card") })
            // Clears the defaults this test set.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    /** The provider's page names where it returns on a refusal or a cancel: those addresses stay the order's own. */
    @Test
    fun theProvidersPageKeepsItsFailureAndCancelAddresses() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).run {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https") })
        }
        // The page names its success, failure and cancel addresses without encoding.
        Jobs.servers.put("/commerce/v3/cards", "{\"orderCode\":\"ORDER-1\",\"worldPayWebViewUrl\":\"https://localhost/psp/add?" +
            "successURL=https://psp.example/done&failureURL=https://psp.example/failed&cancelURL=https://psp.example/cancelled\"}")
        LauncherProbe.connectActiveNetwork()
        val activity = Robolectric.buildActivity(PaymentCardRegistrationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), PaymentCardRegistrationActivity::class.java)).setup().get()
        activity.findViewById<View>(R.id.bt_add_credit_card).performClick()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The view model is fetched with the dialog fragment as owner, so this reads the instance
        // stored for that dialog.
        val urls = ViewModelProvider(dialog)[PaymentCardRegistrationViewModel::class.java].addCarUrlsLiveData
        waitUntil { urls.value?.status == Status.SUCCESS }
        // Unlike the success address, these two are expected back exactly as the page gave them.
        assertEquals(listOf("https://psp.example/failed", "https://psp.example/cancelled"), urls.value!!.data!!.let { listOf(it.failureUrl, it.cancelUrl) })
    }

    @Test
    fun theProvidersRedirectionLeadsToTheNamingStepOnce() {
        Jobs.signIn(unnamed.PreferencesManager.getInstance())
        // No add-button flow runs first: the activity starts with the redirection intent itself.
        val controller = Robolectric.buildActivity(PaymentCardRegistrationActivity::class.java,
            PaymentCardRegistrationActivity.createResponseHandlingIntent(ApplicationProvider.getApplicationContext(),
                Uri.parse("https://app.example/payment/success?orderKey=MERCHANT^INSTALLATION^ORDER-1"))).setup()
        // the screen is left and shown again (another app, the lock screen) while the card is being named
        controller.pause().resume()
        // The destination must still be the naming fragment after the resume.
        assertEquals(R.id.namePaymentCardFragment, controller.get().navController.currentDestination?.id)
    }
}

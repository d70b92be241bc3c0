package com.pelderio.zepass.ui.feature.payment.register

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.launch.ProvidersRunner
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity
import com.pelderio.paymentcard.ui.features.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.PreferencesManager

/**
 * The payment provider's redirection: for the card order the app is waiting for, it goes on to naming the card on the
 * payment card screen (and the order is no longer awaited); any other redirection goes back to the payment flow.
 */
@RunWith(ProvidersRunner::class)
class RedirectUriReceiverActivityTest {
    @Test
    fun theAwaitedOrderGoesToTheCardScreenAndAnyOtherToThePaymentFlow() {
        val prefs = PreferencesManager.getInstance()
        prefs.putString("PAYMENT_ORDER_CODE", "ORDER-1")
        val awaited = Uri.parse("https://localhost/payment/success?orderKey=MERCHANT^INSTALLATION^ORDER-1")
        val forwarded = shadowOf(receive(awaited)).nextStartedActivity
        assertEquals(PaymentCardActivity::class.java.name, forwarded.component!!.className)
        assertEquals(awaited, forwarded.data)
        assertTrue(forwarded.getParcelableExtra<PaymentFlow>("PAYMENT_FLOW") is PaymentFlow.CardRename)
        assertNull(prefs.getString("PAYMENT_ORDER_CODE"))

        val other = Uri.parse("https://localhost/payment/success?orderKey=MERCHANT^INSTALLATION^ORDER-2")
        val back = shadowOf(receive(other)).nextStartedActivity
        assertEquals(PaymentFlowActivity::class.java.name, back.component!!.className)
        assertEquals(other, back.data)
    }

    private fun receive(uri: Uri) = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), RedirectUriReceiverActivity::class.java).setData(uri)).create().get()
            .also { assertTrue(it.isFinishing) }
}

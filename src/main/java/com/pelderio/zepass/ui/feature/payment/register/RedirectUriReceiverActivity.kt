/*
 * Receives the payment redirect and forwards its URI. When the stored order code appears in the
 * URI, the code is cleared and the URI goes to the card screen; otherwise it goes to the payment
 * flow's response handling. The activity finishes in every case.
 */
package com.pelderio.zepass.ui.feature.payment.register

import android.content.Intent
import android.os.Bundle
import com.bradeza.configurator.central.legacy.PrefsCacheManager
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity
import com.pelderio.paymentcard.ui.features.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import unnamed.BaseActivity
import dagger.android.AndroidInjection
import unnamed.Preferences

class RedirectUriReceiverActivity : BaseActivity() {
    lateinit var prefs: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val cardId = prefs.getString("PAYMENT_ORDER_CODE")
        if (cardId != null) {
            // This is a substring match on the URI's text; a missing URI becomes the string
            // "null".
            if (intent.data.toString().contains(cardId)) {
                // The redirect matches the stored order code: clear it and hand the result to the card screen
                PrefsCacheManager.remove("PAYMENT_ORDER_CODE")
                prefs.encryptedPreferences.remove("PAYMENT_ORDER_CODE")
                val intent = Intent(this, PaymentCardActivity::class.java)
                intent.data = getIntent().data
                // CLEAR_TOP with SINGLE_TOP reuses a running card screen instead of stacking a new
                // one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("PAYMENT_FLOW", PaymentFlow.CardRename)
                startActivity(intent)

            } else {
                startActivity(PaymentFlowActivity.createResponseHandlingIntent(this, intent?.data))
            }
        }

        if (cardId == null)
            startActivity(PaymentFlowActivity.createResponseHandlingIntent(this, intent?.data))

        // Finishing keeps this receiver out of the back stack.
        finish()
    }
}

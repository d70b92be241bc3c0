/*
 * Builds the navigation from the gift card activation screen to its confirmation screen.
 * activationSuccessfull wraps the amount, the code and the currency in a NavDirections, whose
 * action id and argument bundle the navigation controller reads. The constructor is private, so
 * only the companion's factory is used.
 */
package com.pelderio.zepass.ui.feature.giftcard.activation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dacia.mydacia.one.fr.R

/** The gift card activation screen's way to its success screen (gift_cards_graph). */
class ActivateGiftCardFragmentDirections private constructor() {

    private data class ActivationSuccessfull(
        val amount: String,
        val giftCardCode: String,
        val currency: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_activateGiftCard_to_confirmationActivation

        /** Under the argument names of confirmationActivationFragment (ConfirmationActivationFragmentArgs). */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("amount", amount)
                // The code is stored under the key voucherCode, not giftCardCode, so the receiving
                // screen must read it under that name.
                putString("voucherCode", giftCardCode)
                putString("currency", currency)
            }
    }

    companion object {
        fun activationSuccessfull(amount: String, giftCardCode: String, currency: String): NavDirections =
            ActivationSuccessfull(amount, giftCardCode, currency)
    }
}

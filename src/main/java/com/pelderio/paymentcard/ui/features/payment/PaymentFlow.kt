/*
 * Parcelable singletons that name a payment flow, each with a fixed label in flow, so a flow can
 * travel through a Bundle.
 */
package com.pelderio.paymentcard.ui.features.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaymentFlow(val flow: String) : Parcelable {

    @Parcelize
    object PlugAndChargeEdit : PaymentFlow("p&c edit payment")

    @Parcelize
    object PlugAndChargeActivation : PaymentFlow("p&c")

    @Parcelize
    object CardRename : PaymentFlow("Card Rename")
}

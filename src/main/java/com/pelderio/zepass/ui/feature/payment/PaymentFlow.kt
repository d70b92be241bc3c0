/*
 * Parcelable variants that say which payment flow to run, each carrying only the data that flow
 * needs; PaymentFlowActivity reads one from its intent extras.
 */
package com.pelderio.zepass.ui.feature.payment

import android.os.Parcelable
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import com.pelderio.zepass.ui.models.ZePassUIModel
import kotlinx.parcelize.Parcelize

sealed class PaymentFlow : Parcelable {
    @Parcelize
    data class Subscription(
        val offer: SubscriptionOfferUiModel,
        val passes: List<ZePassUIModel> = listOf()
    ) : PaymentFlow()

    @Parcelize
    object AddPaymentMethod : PaymentFlow()

    @Parcelize
    object OrderPass : PaymentFlow()

    @Parcelize
    data class UpdatePassPaymentMethod(val passId: String, val associatedCreditCardId: String?) :
        PaymentFlow()

    @Parcelize
    data class ActivatePass(val passId: String = "") : PaymentFlow()
}

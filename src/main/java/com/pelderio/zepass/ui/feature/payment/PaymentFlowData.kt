/*
 * Carries the state of a payment flow (card choice, pass identifiers, order, user, price, fiscal
 * and country data) as one immutable, parcelable value that can be passed between screens. Every
 * field has a default, so PaymentFlowData() means a card exists, no new card is being added, no
 * update or order is in progress, and every other field is null.
 */
package com.pelderio.zepass.ui.feature.payment

import android.os.Parcelable

import com.pelderio.zepass.ui.models.ActivateZePassUiModel
import com.pelderio.zepass.ui.models.AssociatedZePassUiModel
import com.pelderio.zepass.ui.models.FiscalUiModel
import com.pelderio.zepass.ui.models.PaymentCardOrderSummaryUiModel
import com.pelderio.zepass.ui.models.UserInfoUiModel
import com.pelderio.zepass.ui.models.ZePassInfoUiModel
import com.pelderio.zepass.ui.models.ZePassUIModel
import com.pelderio.zepass.ui.models.ZePriceUiModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so each nested model type
 * must itself be parcelable. Changes go through copy() because every field is a val.
 */
@Parcelize
data class PaymentFlowData(
    val hasCreditCard: Boolean = true,
    val addNewCreditCard: Boolean  = false,
    val zePassId: String? = null,
    val isUpdateAssociatedLinkedCard: Boolean = false,
    val isInOrderProcess: Boolean = false,
    val associatedCreditCardId: String? = null,
    val paymentCardOrderSummaryUiModel: PaymentCardOrderSummaryUiModel? = null,
    val userInfoUiModel: UserInfoUiModel? = null,
    val zePriceUiModel: ZePriceUiModel? = null,
    val countryCode: String? = null,
    val associatedZePassUiModel: AssociatedZePassUiModel? = null,
    val fiscalUiModel: FiscalUiModel? = null,
    val activateZePassUiModel: ActivateZePassUiModel? = null,
    val associatedPassesWithSubscription: List<ZePassUIModel>? = null,
    val zePassInfoUiModel: ZePassInfoUiModel? = null,
    val selectedCountry: String? = null
):Parcelable

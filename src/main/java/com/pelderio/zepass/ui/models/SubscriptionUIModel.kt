package com.pelderio.zepass.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.pelderio.zepass.domain.enum_.SubscriptionOfferType
import com.pelderio.zepass.domain.plugchargestatuses.SubscriptionStatus
import kotlinx.parcelize.Parcelize

/**
 * The user's charge pass subscription as the subscription screens show it (built by
 * SubscriptionUiMapper): the three dates are already formatted for display and offerPriceLabel
 * holds the price with its billing period; the status and the offer type are the domain's enums. Parcelable, as it travels as a navigation argument.
 */
@Keep
@Parcelize
data class SubscriptionUIModel(
    val baseline: String? = null,
    val billingPeriod: String? = null,
    val brand: String? = null,
    val currency: String? = null,
    val description: String? = null,
    val durationLabel: String? = null,
    val evcPass: List<String>? = null,
    val freePass: Boolean? = null,
    val name: String? = null,
    val offerDisplayOrder: Int? = null,
    val originalIdentifier: String? = null,
    val pledges: String? = null,
    val productId: String? = null,
    val productType: String? = null,
    val ratePlanId: String? = null,
    val ratePlanLabel: String? = null,
    val ratePlanName: String? = null,
    val renewStatus: Boolean? = null,
    val subscriptionAllowed: Boolean? = null,
    val subscriptionDate: String? = null,
    val subscriptionEndDate: String? = null,
    val subscriptionEffectiveDate: String? = null,
    val subscriptionId: String? = null,
    val subscriptionStatus: SubscriptionStatus,
    val typeLabel: String? = null,
    val vatAmount: String? = null,
    val offerPriceLabel: String? = null,
    val withdrawStatus: Boolean? = null,
    val withdrawalPeriodRenunciation: Boolean? = null,
    val offerType: SubscriptionOfferType? = null,
    val cancellationStatus: Boolean? = null,
    val billingAddress1: String? = null,
    val billingZip: String? = null,
    val billingCity: String? = null,
    val residenceCountryCode: String? = null,
    val cardId: String? = null,
    val fiscalId: String? = null,
    val stateProvince: String? = null,
) : Parcelable {
    /** The price with its billing period, as the subscription screens show it. */
    val price: String?
        get() = offerPriceLabel

    /** The subscribed offer, as the offer screens show it. */
    val subscriptionOfferUiModel: SubscriptionOfferUiModel
        get() = SubscriptionOfferUiModel(
            originalIdentifier = originalIdentifier,
            productId = productId,
            brand = brand,
            name = name,
            baseline = baseline,
            pledges = pledges,
            offerDisplayOrder = offerDisplayOrder,
            typeLabel = typeLabel,
            freePass = freePass,
            duration = durationLabel,
            description = description,
            subscriptionAllowed = subscriptionAllowed,
            ratePlanId = ratePlanId,
            ratePlanName = ratePlanName,
            currency = currency,
            billingPeriod = billingPeriod,
            vatAmount = vatAmount,
            price = offerPriceLabel
        )
}

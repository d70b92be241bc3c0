package unnamed

import com.pelderio.zepass.domain.enum_.SubscriptionOfferType
import com.pelderio.zepass.domain.plugchargestatuses.SubscriptionStatus

/**
 * The user's charge pass subscription as the server returns it (SubscriptionMapper), with its
 * status and offer type read into the domain's enums. A subscription known only by its type label
 * (WithdrawalViewModel) has every other field at its default.
 */
data class SubscriptionResponse(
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
    val subscriptionStatus: SubscriptionStatus = SubscriptionStatus.ACTIVE,
    val typeLabel: String? = null,
    val vatAmount: String? = null,
    val withdrawStatus: Boolean? = null,
    val withdrawalPeriodRenunciation: Boolean? = null,
    val offerType: SubscriptionOfferType? = null,
    val cancellationStatus: Boolean? = null,
    val pricePerkWh: String? = null,
    val pricePerkWhForNonSubscriber: String? = null,
    val billingAddress1: String? = null,
    val billingZip: String? = null,
    val billingCity: String? = null,
    val residenceCountryCode: String? = null,
    val cardId: String? = null,
    val fiscalId: String? = null,
    val stateProvince: String? = null,
)

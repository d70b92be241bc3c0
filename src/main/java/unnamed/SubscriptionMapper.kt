/*
 * Turns one server subscription record into the domain model the app's screens use. Each field of
 * SubscriptionResponse is filled from the schema property of the same name and passed straight
 * through, except subscriptionStatus and offerType, which are looked up among the constants of
 * their enums. The mapper holds no state, so one instance can convert any number of records.
 */
package unnamed

import com.pelderio.zepass.data.models.SubscriptionSchema
import com.pelderio.zepass.domain.enum_.SubscriptionOfferType
import com.pelderio.zepass.domain.plugchargestatuses.SubscriptionStatus

/**
 * The subscription the server returns as the domain's SubscriptionResponse. The status and the
 * offer type are matched by name, ignoring case; a subscription without a known status is active,
 * and one without a known offer type has none.
 */
class SubscriptionMapper {

    /**
     * Inside with(schema), the right-hand names resolve to the schema's properties. A status of
     * "active", "ACTIVE" or "Active" gives ACTIVE. A null status or one matching no constant also
     * gives ACTIVE, so the result alone cannot tell these cases apart.
     */
    fun toDomain(schema: SubscriptionSchema): SubscriptionResponse =
        with(schema) {
            // SubscriptionResponse gives every field a default, so a field added there still
            // compiles without a line here and stays at its default.
            SubscriptionResponse(
                baseline = baseline,
                billingPeriod = billingPeriod,
                brand = brand,
                currency = currency,
                description = description,
                durationLabel = durationLabel,
                evcPass = evcPass,
                freePass = freePass,
                name = name,
                offerDisplayOrder = offerDisplayOrder,
                originalIdentifier = originalIdentifier,
                pledges = pledges,
                productId = productId,
                productType = productType,
                ratePlanId = ratePlanId,
                ratePlanLabel = ratePlanLabel,
                ratePlanName = ratePlanName,
                renewStatus = renewStatus,
                subscriptionAllowed = subscriptionAllowed,
                subscriptionDate = subscriptionDate,
                subscriptionEndDate = subscriptionEndDate,
                subscriptionEffectiveDate = subscriptionEffectiveDate,
                subscriptionId = subscriptionId,
                subscriptionStatus = SubscriptionStatus.values()
                    .firstOrNull { it.name.equals(subscriptionStatus, ignoreCase = true) } ?: SubscriptionStatus.ACTIVE,
                typeLabel = typeLabel,
                vatAmount = vatAmount,
                withdrawStatus = withdrawStatus,
                withdrawalPeriodRenunciation = withdrawalPeriodRenunciation,
                offerType = SubscriptionOfferType.values().firstOrNull { it.name.equals(offerType, ignoreCase = true) },
                cancellationStatus = cancellationStatus,
                pricePerkWh = pricePerkWh,
                pricePerkWhForNonSubscriber = pricePerkWhForNonSubscriber,
                billingAddress1 = billingAddress1,
                billingZip = billingZip,
                billingCity = billingCity,
                residenceCountryCode = residenceCountryCode,
                cardId = cardId,
                fiscalId = fiscalId,
                stateProvince = stateProvince,
            )
        }
}

/*
 * Converts data-layer subscription offer schemas into SubscriptionOffer domain objects, copying
 * each field across by name. The list version maps element by element and keeps the order. The
 * withdrawal period goes through the nullable extension, so a missing period stays null.
 */
package unnamed

import com.pelderio.zepass.data.models.SubscriptionOfferSchema
import com.pelderio.zepass.data.models.WithdrawalPeriodDuration

internal fun List<SubscriptionOfferSchema>.toDomain(): List<SubscriptionOffer> {
    return map(SubscriptionOfferSchema::toDomain)
}

private fun SubscriptionOfferSchema.toDomain(): SubscriptionOffer {
    return SubscriptionOffer(
        originalIdentifier = originalIdentifier,
        productId = productId,
        brand = brand,
        name = name,
        baseline = baseline,
        pledges = pledges,
        offerDisplayOrder = offerDisplayOrder,
        typeLabel = typeLabel,
        freePass = freePass,
        durationLabel = durationLabel,
        description = description,
        subscriptionAllowed = subscriptionAllowed,
        ratePlanId = ratePlanId,
        ratePlanName = ratePlanName,
        currency = currency,
        billingPeriod = billingPeriod,
        vatAmount = vatAmount,
        withdrawalPeriodDuration = withdrawalPeriodDuration?.toDomain()
    )
}

internal fun WithdrawalPeriodDuration?.toDomain(): WithdrawalPeriodDuration2? {
    // A null receiver gives null; otherwise value and unit carry over unchanged.
    return this?.let { WithdrawalPeriodDuration2(this.value, this.unit) }
}

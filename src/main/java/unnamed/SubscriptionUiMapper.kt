/*
 * Turns a SubscriptionResponse into the SubscriptionUIModel shown in the app. Most fields are
 * copied across as they are, and the three subscription dates go through DateFormatter's short
 * style. offerPriceLabel comes from getOfferPrice, which formats the VAT amount and appends a
 * period label that getBillingPeriodWording resolves from the wording map. The wording map is
 * passed in on each call rather than held by the mapper.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.core.utils.PriceFormatter
import com.pelderio.zepass.ui.models.SubscriptionUIModel
import java.util.Locale

class SubscriptionUiMapper(private val priceFormatter: PriceFormatter) {

    private fun getBillingPeriodWording(
        billingPeriod: String?,
        wording: Map<String, String>
    ): String? {
        // Lowercasing with the default locale lets "Month" or "MONTH" hit the monthly key. Any
        // other period is used as the wording key itself, and a null period becomes the string
        // "null" through toString before the lookup.
        val billinTransform = when (billingPeriod?.lowercase(Locale.getDefault())) {
            BILLING_PERIOD_MONTH -> BILLING_PERIOD_MONTHY_INFO
            BILLING_PERIOD_YEAR -> BILLING_PERIOD_YEARLY_INFO
            BILLING_PERIOD_WEEK -> BILLING_PERIOD_WEEKLY_INFO
            else -> billingPeriod
        }.toString()

        return wording.getOrKey(billinTransform)
    }

    private fun getOfferPrice(
        currency: String?,
        vatAmount: String?,
        billingPeriod: String?,
        wording: Map<String, String>
    ): String? {
        // Gives null when vatAmount is null or not a number. Example: "9.99" with period "month"
        // yields the formatted 9.99 price, a slash, then the text under the monthly info key.
        return vatAmount?.toDoubleOrNull()?.let { price ->
            "${priceFormatter.format(price.toDouble(), currency)}/${getBillingPeriodWording(billingPeriod, wording)}"
        }
    }

    fun toSubscriptionUiModel(
        subscription: SubscriptionResponse,
        wording: Map<String, String>
    ): SubscriptionUIModel {
        val formatter = DateFormatter

        // Only the dates and offerPriceLabel are derived; every other property is a direct copy,
        // so a new response field must be mapped here to reach the UI model.
        return SubscriptionUIModel(
            baseline = subscription.baseline,
            billingPeriod = subscription.billingPeriod,
            brand = subscription.brand,
            currency = subscription.currency,
            description = subscription.description,
            durationLabel = subscription.durationLabel,
            evcPass = subscription.evcPass,
            freePass = subscription.freePass,
            name = subscription.name,
            offerDisplayOrder = subscription.offerDisplayOrder,
            originalIdentifier = subscription.originalIdentifier,
            pledges = subscription.pledges,
            productId = subscription.productId,
            productType = subscription.productType,
            ratePlanId = subscription.ratePlanId,
            ratePlanLabel = subscription.ratePlanLabel,
            ratePlanName = subscription.ratePlanName,
            renewStatus = subscription.renewStatus,
            subscriptionAllowed = subscription.subscriptionAllowed,
            subscriptionDate = formatter.formatDateToShortStyle(subscription.subscriptionDate),
            subscriptionEndDate = formatter.formatDateToShortStyle(subscription.subscriptionEndDate),
            subscriptionEffectiveDate = formatter.formatDateToShortStyle(subscription.subscriptionEffectiveDate),
            subscriptionId = subscription.subscriptionId,
            subscriptionStatus = subscription.subscriptionStatus,
            typeLabel = subscription.typeLabel,
            vatAmount = subscription.vatAmount,
            offerPriceLabel = getOfferPrice(
                subscription.currency,
                subscription.vatAmount,
                subscription.billingPeriod,
                wording
            ),
            withdrawStatus = subscription.withdrawStatus,
            withdrawalPeriodRenunciation = subscription.withdrawalPeriodRenunciation,
            offerType = subscription.offerType,
            cancellationStatus = subscription.cancellationStatus,
            billingAddress1 = subscription.billingAddress1,
            billingZip = subscription.billingZip,
            billingCity = subscription.billingCity,
            residenceCountryCode = subscription.residenceCountryCode,
            cardId = subscription.cardId,
            fiscalId = subscription.fiscalId,
            stateProvince = subscription.stateProvince,
        )
    }

    companion object {
        /**
         * These are compared against the lowercased billing period, so they must stay lowercase.
         */
        private const val BILLING_PERIOD_MONTH = "month"
        private const val BILLING_PERIOD_YEAR = "year"
        private const val BILLING_PERIOD_WEEK = "week"
        /**
         * These are the wording keys looked up for the period suffix of the price label.
         */
        private const val BILLING_PERIOD_MONTHY_INFO = "mobilize_charge_pass_offer_monthly_info"
        private const val BILLING_PERIOD_YEARLY_INFO = "mobilize_charge_pass_offer_yearly_info"
        private const val BILLING_PERIOD_WEEKLY_INFO = "mobilize_charge_pass_offer_weekly_info"
    }
}

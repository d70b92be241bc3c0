/*
 * Turns subscription offers into UI models, copying each field across and adding a display price.
 * The price comes from getOfferPrice, which formats the VAT amount with the injected price
 * formatter. It then appends a slash and the billing period wording found by
 * getBillingPeriodWording. The list mapper applies the same wording map to every offer.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.core.utils.PriceFormatter
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import com.pelderio.zepass.ui.models.WithdrawalPeriodDuration
import java.util.Locale

class SubscriptionOfferMapper2(private val priceFormatter: PriceFormatter) {

    private fun getBillingPeriodWording(
        billingPeriod: String?,
        wording: Map<String, String>
    ): String? {
        // A null billing period gives null. Known periods are matched case-insensitively, so
        // "Month" and "MONTH" both pick the monthly key.
        return billingPeriod?.let {
            // Known periods map to their wording keys; anything else is used as the key itself
            val key = when (it.lowercase(Locale.getDefault())) {
                "year" -> "mobilize_charge_pass_offer_yearly_info"
                "month" -> "mobilize_charge_pass_offer_monthly_info"
                "week" -> "mobilize_charge_pass_offer_weekly_info"
                else -> it
            }
            wording.getOrKey(key)
        }
    }

    private fun getOfferPrice(
        currency: String?,
        vatAmount: String?,
        billingPeriod: String?,
        wording: Map<String, String>
    ): String? {
        // A null or non-numeric VAT amount yields a null price. For example, "9.99" with billing
        // period "month" becomes the formatted 9.99 followed by "/" and the monthly wording.
        return vatAmount?.toDoubleOrNull()?.let {
            val formattedPrice = priceFormatter.format(it, currency)

            "$formattedPrice/${getBillingPeriodWording(billingPeriod, wording)}"
        }
    }

    fun toOfferUiModel(
        offer: SubscriptionOffer,
        wording: Map<String, String>
    ) = with(offer) {
        SubscriptionOfferUiModel(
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
            price = getOfferPrice(currency, vatAmount, billingPeriod, wording),
            withdrawalPeriodDuration = withdrawalPeriodDuration?.toUi()
        )
    }

    fun toOfferUiModelList(
        offers: List<SubscriptionOffer>,
        wording: Map<String, String>
    ) = offers.map { toOfferUiModel(it, wording) }

    /**
     * A null withdrawal period stays null; otherwise its value and unit are carried into the UI
     * type.
     */
    fun WithdrawalPeriodDuration2?.toUi() = this?.let { WithdrawalPeriodDuration(it.value, it.unit) }
}

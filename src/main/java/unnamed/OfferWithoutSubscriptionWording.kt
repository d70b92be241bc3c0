/*
 * Holds the texts, links and price-list visibility flag for an offer shown without a subscription.
 */
package unnamed

data class OfferWithoutSubscriptionWording(
        val offerPricing: String,
        val priceListPdfLink: String,
        val taxLegalSubnote: String,
        val buttonOrderLabel: String,
        val offerPricePdfScreenTitle: String,
        val showPriceListPdfLink: Boolean,
        val pricingListUrl: String,
)

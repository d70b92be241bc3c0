/*
 * Immutable display data for an offer without subscription: pricing texts, labels, a price-list
 * PDF link and its visibility flag.
 */
package unnamed

data class OfferWithoutSubscriptionUiModel(
    val offerPricing: String,
    val priceListPdfLink: String,
    val taxLegalSubnote: String,
    val buttonOrderLabel: String,
    val offerPricePdfScreenTitle: String,
    val showPriceListPdfLink: Boolean,
    val pricingListUrl: String
)

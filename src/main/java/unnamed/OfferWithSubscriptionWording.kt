/*
 * Groups the text and link values shown for an offer that comes with a subscription.
 */
package unnamed

data class OfferWithSubscriptionWording(
    val priceListPdfLink: String,
    val taxLegalSubnote: String,
    val buttonSubscribeLabel: String,
    val offerPricePdfScreenTitle: String,
    val errorMessage: String,
    val showPriceListPdfLink: Boolean,
    val pricingListUrl: String
)

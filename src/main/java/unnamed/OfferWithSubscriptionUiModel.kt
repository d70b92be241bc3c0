/*
 * Immutable holder of display strings and flags for an offer subscription screen; equality
 * compares all seven fields.
 */
package unnamed

data class OfferWithSubscriptionUiModel(
    val priceListPdfLink: String,
    val taxLegalSubnote: String,
    val buttonSubscribeLabel: String,
    val offerPricePdfScreenTitle: String,
    val errorMessage:String,
    val showPriceListPdfLink: Boolean,
    val pricingListUrl: String
)

/*
 * Converts offer wording data into its UI model by copying seven fields one-to-one.
 */
package unnamed

/**
 * This class maps the data to the UI model.
 */
class OfferWithoutSubscriptionMapper {
    /**
     * with(data) lets the constructor arguments read the wording's properties directly; no value
     * is transformed or defaulted.
     */
    fun mapToUiModel(data: OfferWithoutSubscriptionWording) = with(data) {
        OfferWithoutSubscriptionUiModel(
            offerPricing = offerPricing,
            priceListPdfLink = priceListPdfLink,
            taxLegalSubnote = taxLegalSubnote,
            buttonOrderLabel = buttonOrderLabel,
            offerPricePdfScreenTitle = offerPricePdfScreenTitle,
            showPriceListPdfLink = showPriceListPdfLink,
            pricingListUrl = pricingListUrl
        )
    }
}

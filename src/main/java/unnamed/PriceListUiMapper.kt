/*
 * Copies the seven fields of an OfferWithSubscriptionWording into an OfferWithSubscriptionUiModel
 * by name with no transformation, so a field added to both types must also be added here.
 */
package unnamed

class PriceListUiMapper {

    fun mapToUiModel(data: OfferWithSubscriptionWording): OfferWithSubscriptionUiModel {

        return OfferWithSubscriptionUiModel(
            priceListPdfLink = data.priceListPdfLink,
            taxLegalSubnote =  data.taxLegalSubnote,
            buttonSubscribeLabel = data.buttonSubscribeLabel,
            offerPricePdfScreenTitle =  data.offerPricePdfScreenTitle,
            errorMessage = data.errorMessage,
            showPriceListPdfLink = data.showPriceListPdfLink,
            pricingListUrl = data.pricingListUrl

        )

    }
}

/*
 * Turns Offer data objects into OffersUiModel cards and takes fixed texts from the injected
 * wording. mapList maps each offer in order.
 */
package unnamed

import android.text.Html
import com.bradeza.offers.data.models.Offer

internal class OfferCardMapper(
    private val offerItemGenericWording: OfferItemGenericWording
) {
    fun mapList(offers: List<Offer>): List<OffersUiModel> =
        offers.map { map(it) }

    fun map(offer: Offer) =
        OffersUiModel(
            offerId = offer.offerId,
            imageUrl = offer.getImgUrl(),
            title = offer.label,
            limitDate = offer.getDueDate(offerItemGenericWording.textLimitDate),
            marketingDescription = offer.marketingDescription?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() },
            discoverText = offerItemGenericWording.titleDiscover,
        )
}

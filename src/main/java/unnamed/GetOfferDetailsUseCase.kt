/*
 * Passes an offer id to OfferRepository.getOfferDetails and returns its result.
 */
package unnamed

import com.bradeza.offers.data.repository.OfferRepository

class GetOfferDetailsUseCase(val offerRepository: OfferRepository) {

    fun execute(offerId: String) = offerRepository.getOfferDetails(offerId)

}

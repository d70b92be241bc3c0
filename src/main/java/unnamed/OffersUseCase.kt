/*
 * Sets the repository's vin (null by default) and then asks it for offers of the given type, so
 * calls that share the repository overwrite each other's vin.
 */
package unnamed

import io.reactivex.Maybe

import com.bradeza.offers.data.models.Offer
import com.bradeza.offers.data.repository.OfferRepository

class OffersUseCase constructor(private val offerRepository: OfferRepository) {

    fun execute(type: OfferRepository.TYPE, vin: String? = null) : Maybe<List<Offer>> {
        offerRepository.vin = vin
        return offerRepository.getOffers(type)
    }
}

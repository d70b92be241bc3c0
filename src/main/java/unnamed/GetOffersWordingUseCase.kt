package unnamed

import com.pelderio.core.getOrKey

/**
 * The texts of the offers screens (OffersFragment, OfferDetailsActivity), read from the app's
 * wording on each call.
 */
class GetOffersWordingUseCase(private val wording: Map<String, String>) {
    fun execute(): OffersWording = OffersWording(
        titleNoOffers = wording.getOrKey(NO_OFFERS_TITLE),
        titleCarOffersForMe = wording.getOrKey(OFFERS_FOR_ME_TITLE),
        titleCarOffersForMyCar = wording.getOrKey(OFFERS_FOR_MY_CAR_TITLE),
        carOfferLimitDate = wording.getOrKey(OFFER_LIMIT_DATE),
    )

    private companion object {
        const val NO_OFFERS_TITLE = "car_offers_no_offers_title"
        const val OFFERS_FOR_ME_TITLE = "car_offers_for_me_title"
        const val OFFERS_FOR_MY_CAR_TITLE = "car_offers_for_my_car_title"
        const val OFFER_LIMIT_DATE = "car_offers_limit_date"
    }
}

/** The offers list's view model names the same use case OffersWordingUseCase. */
typealias OffersWordingUseCase = GetOffersWordingUseCase

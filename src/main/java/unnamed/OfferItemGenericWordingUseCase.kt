package unnamed

import com.pelderio.core.getOrKey

/** The texts every offer card shares, as [OfferCardMapper] writes them on each card. */
data class OfferItemGenericWording(
    val textLimitDate: String,
    val titleDiscover: String,
)

/** Reads [OfferItemGenericWording] from the app's wording. */
class OfferItemGenericWordingUseCase(private val wording: Map<String, String>) {
    fun execute(): OfferItemGenericWording = OfferItemGenericWording(
        textLimitDate = wording.getOrKey("car_offers_limit_date"),
        titleDiscover = wording.getOrKey("car_offers_discover_cta"),
    )
}

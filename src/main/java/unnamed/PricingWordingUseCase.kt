package unnamed

import com.pelderio.core.getOrKey

/**
 * Reads the texts of the battery certificate details page (BatteryCertDetailsViewModel): the price
 * suffix (generic_ttc, as [QuotationWordingMapper]), the buy button and the price label. The keys
 * of the last two follow the other battery certificate keys (battery_certificate_*).
 */
class PricingWordingUseCase(private val wording: Map<String, String>) {

    fun execute(): PricingWording = PricingWording(
        ttcSuffix = wording.getOrKey("generic_ttc"),
        cta = wording.getOrKey("battery_certificate_details_cta"),
        priceText = wording.getOrKey("battery_certificate_details_price"),
    )
}

/*
 * Builds one GermanyPricesWording from ten wording keys sharing the charge_spots_germany_ prefix.
 * Three of them are the header and labels. The rest are the basic and active prices for DC and AC,
 * and the basic, active and intense prices for Ionity.
 */
package unnamed

import com.pelderio.core.getOrKey

/**
 * The wording of the German connector prices (header, labels and the price of each offer), read
 * from the app's wording.
 */
class GermanyPricesWordingUseCase(private val wording: Map<String, String>) {
    /**
     * Nothing is cached: every call does all ten lookups through getOrKey and returns a new
     * object, so the texts follow whatever the map holds at that moment.
     */
    fun execute(): GermanyPricesWording = GermanyPricesWording(
        priceHeader = wording.getOrKey("charge_spots_germany_price_header"),
        priceLabel = wording.getOrKey("charge_spots_germany_price_label"),
        priceSubscriptionLabel = wording.getOrKey("charge_spots_germany_price_subscription_label"),
        dcBasicPrice = wording.getOrKey("charge_spots_germany_dc_basic_price"),
        dcActivePrice = wording.getOrKey("charge_spots_germany_dc_active_price"),
        acBasicPrice = wording.getOrKey("charge_spots_germany_ac_basic_price"),
        acActivePrice = wording.getOrKey("charge_spots_germany_ac_active_price"),
        ionityBasicPrice = wording.getOrKey("charge_spots_germany_ionity_basic_price"),
        ionityActivePrice = wording.getOrKey("charge_spots_germany_ionity_active_price"),
        ionityIntensePrice = wording.getOrKey("charge_spots_germany_ionity_intense_price")
    )
}

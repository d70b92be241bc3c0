/*
 * Assembles the wording for the charge pass offer screen. Five texts come from the wording map
 * through getOrKey. Whether the price list PDF link is shown comes from a remote config boolean.
 * The price list URL is built by buildUrl from a fixed base address, the brand and localUtils.
 */
package unnamed

import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.core.getOrKey

class ChargePassOfferBuilder(
    private val wording: Map<String, String>,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val brand: String,
    private val localUtils: LocalUtils

) {
    fun execute(): OfferWithoutSubscriptionWording {
        // The remote config flag is queried again on every execute call, so nothing is cached in
        // this class.
        return OfferWithoutSubscriptionWording(
            offerPricing = wording.getOrKey("mobilize_charge_pass_offer_det_pricing_essential"),
            priceListPdfLink = wording.getOrKey("mobilize_charge_pass_offer_price_list_pdf_link"),
            taxLegalSubnote = wording.getOrKey("mobilize_charge_pass_offer_tax_legal_subnote"),
            buttonOrderLabel = wording.getOrKey("mobilize_charge_pass_offer_det_cta_btn_order"),
            offerPricePdfScreenTitle = wording.getOrKey("mobilize_charge_pass_offer_price_pdf_screen_title"),
            showPriceListPdfLink = if (remoteConfigRepository.getBoolean("mobilize_pricing_list_pdf")) true else false,
            pricingListUrl = buildUrl(
                "https://files.example/chargepass-subscriptions-grilles-tarifs/GT-",
                brand,
                localUtils
            )
        )
    }

}

package unnamed

import com.bradeza.configurator.central.helpers.LocalUtils

/**
 * The texts of the offer details screen when the offer is taken with a subscription; the same
 * wording keys and price list PDF as ChargePassOfferBuilder (the offer without subscription),
 * with the subscribe button and the error message.
 */
class InitContentScreenOfferWithSubscriptionUseCase(
    private val wording: Map<String, String>,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val brand: String,
    private val localUtils: LocalUtils
) {
    fun execute(): OfferWithSubscriptionWording = OfferWithSubscriptionWording(
        priceListPdfLink = wording.getOrKey("mobilize_charge_pass_offer_price_list_pdf_link"),
        taxLegalSubnote = wording.getOrKey("mobilize_charge_pass_offer_tax_legal_subnote"),
        buttonSubscribeLabel = wording.getOrKey("mobilize_charge_pass_discover_this_offer_btn"),
        offerPricePdfScreenTitle = wording.getOrKey("mobilize_charge_pass_offer_price_pdf_screen_title"),
        errorMessage = wording.getOrKey("mobilize_chargepass_get_offercatalog_generic_error"),
        showPriceListPdfLink = remoteConfigRepository.getBoolean("mobilize_pricing_list_pdf"),
        pricingListUrl = buildUrl(
            "https://files.example/chargepass-subscriptions-grilles-tarifs/GT-",
            brand,
            localUtils
        )
    )
}

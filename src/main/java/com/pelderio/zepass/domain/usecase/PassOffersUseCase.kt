/*
 * Produces the pass offers screen state by combining the offers catalog flow with the user's pass
 * flow. Offers are mapped with the wording and sorted by display order, and passes are kept only
 * when both identifiers are present. When both sources succeed, remote config and the remaining
 * passes decide which offers are listed, and a catalog wording model is attached. If either source
 * fails, an error state carrying a wording message is emitted instead.
 */
package com.pelderio.zepass.domain.usecase

import com.dacia.mydacia.one.fr.R
import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.CatalogUiModel
import unnamed.OffersCatalogProvider
import unnamed.PassOffersUiModel
import unnamed.RemoteConfig
import unnamed.SubscriptionOfferMapper2
import unnamed.ZePass
import unnamed.ZePassRepository2
import java.util.Locale

class PassOffersUseCase(
    private val catalogRepository: OffersCatalogProvider,
    private val passesRepository: ZePassRepository2,
    private val wording: Map<String, String>,
    private val remoteConfig: RemoteConfig,
    private val localUtils: LocalUtils,
    private val brand: String,
    private val mapper: SubscriptionOfferMapper2
) {

    /**
     * Reads every text and flag on each call, so each emission reflects the current wording and
     * remote config.
     */
    private fun buildCatalogUiModel(): CatalogUiModel {
        return CatalogUiModel(
            offersSubtitle = wording.getOrKey("mobilize_charge_pass_offer_1st_pass_price_subtitle"),
            firstPriceText = wording.getOrKey("mobilize_charge_pass_offer_first_pass_price_free"),
            termsAndConditions = wording.getOrKey("mobilize_charge_pass_offer_tax_legal_subnote"),
            pdfMessage = wording.getOrKey("mobilize_charge_pass_offers_pdf_msg"),
            pdfButton = wording.getOrKey("mobilize_charge_pass_offers_pdf_btn"),
            pdfScreenTitle = wording.getOrKey("mobilize_charge_pass_offers_pdf_screen_title"),
            subscribeText = wording.getOrKey("mobilize_charge_pass_discover_this_offer_btn"),
            showOffersPdf = remoteConfig.getBoolean("mobilize_offers_pdf"),
            offersListUrl = buildOffersListUrl(),
            // user invoices
            showSubscriptionInvoices = remoteConfig.getBoolean("mobilize_subscription_invoices"),
            invoicesSectionTitle = wording.getOrKey("mobilize_old_sub_invoices_subsection_title"),
            invoicesTileMessage = wording.getOrKey("mobilize_old_sub_invoices_tile"),
            tileIconDrawable = R.drawable.ic_nav_file_pdf
        )
    }

    private fun buildPassOffersUiModel(): PassOffersUiModel {
        return PassOffersUiModel(
            errorMessage = wording.getOrKey("mobilize_chargepass_get_offercatalog_generic_error"),
            catalogUiModel = buildCatalogUiModel()
        )
    }

    /**
     * /chargepass-subscriptions-guides-offres/GO-[brand]-[locale].pdf
     */
    private fun buildOffersListUrl(): String {
        // The brand is uppercased with the root locale, and language and country are joined with
        // an underscore.
        val brandName = brand.uppercase(Locale.ROOT)
        val locale = "%s_%s".format(localUtils.localLanguage, localUtils.localCountry)
        // Example: brand "abc", language "fr" and country "FR" give BASE_URL followed by
        // "ABC-fr_FR.pdf".
        return "$BASE_URL$brandName-${locale}.pdf"
    }

    private fun filterOffers(
        offers: List<SubscriptionOfferUiModel>,
        subscriptionAllowed: Boolean
    ): List<SubscriptionOfferUiModel> {
        // Keeps only offers whose flag equals the requested value; an empty input or no match
        // gives an empty list.
        val filteredOffers = offers.filter { it.subscriptionAllowed == subscriptionAllowed }
        // the copies are discarded; the filtered offers themselves are returned
        filteredOffers.map { it.copy(subscriptionAllowed = false) }
        return filteredOffers
    }

    private fun getOffersList(
        passes: List<ZePass>,
        offers: List<SubscriptionOfferUiModel>
    ): List<SubscriptionOfferUiModel> {
        // Branch order matters: the remote config flag is checked first, so with it off, offers
        // that allow subscription are dropped even when the user holds passes.
        return when {
            remoteConfig.getBoolean("mobilize_subscription_offers").not() -> {
                filterOffers(offers, false)
            }

            // With the flag on and at least one complete pass, only offers that allow subscription
            // remain. Passes dropped for missing ids do not count, so a user whose passes all lack
            // ids gets the full list.
            passes.isNotEmpty() -> {
                filterOffers(offers, true)
            }

            else -> offers
        }
    }

    fun execute(): Flow<SubscriptionOffersState> {
        return combine(
            catalogRepository.getOffersCatalog(),
            passesRepository.getZEPassesFlow()
        ) { offers, zePasses ->
            val offersResult = offers.getOrNull()?.let { offersResult ->
                mapper.toOfferUiModelList(offersResult, wording).sortedBy { it.offerDisplayOrder }
            }
            // A pass counts only when both zePassId and evcoId are set; a failed pass result stays
            // null and leads to the error state.
            val passesResult = zePasses.getOrNull()?.filter {
                it.zePassId != null && it.evcoId != null
            }

            // Both results must be non-null, so a failure in either flow yields Error even when
            // the other one loaded.
            if (passesResult != null && offersResult != null) {
                SubscriptionOffersState.Success(
                    offersList = getOffersList(passesResult, offersResult),
                    wording = buildPassOffersUiModel().catalogUiModel
                )
            } else {
                SubscriptionOffersState.Error(
                    message = buildPassOffersUiModel().errorMessage
                )
            }
        }
    }

    /**
     * BASE_URL is the prefix of the offers PDF link; buildOffersListUrl appends the uppercased
     * brand, the locale and ".pdf".
     */
    companion object PassOffersResult {
        const val BASE_URL = "https://offers.example/" +
            "chargepass-subscriptions-guides-offres/GO-"
    }
}

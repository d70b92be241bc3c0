/*
 * Builds the home passes screen model by combining the offers catalog flow with the user's
 * subscription flow, each carrying a success or failure result. Every emission from either source
 * recomputes the whole model. The subscription is mapped for display, the basic offer is picked
 * from the catalog, and visibility flags and texts come from remote config and the wording map.
 * Remote config is read inside the combine block, so a changed flag only shows up on the next
 * emission of either flow.
 */
package com.pelderio.zepass.domain.usecase

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.models.OfferType
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.HomePassesUiModel
import unnamed.InvoicesSectionTileWording
import unnamed.OffersCatalogProvider
import unnamed.RemoteConfig
import unnamed.SubscriptionOffer
import unnamed.SubscriptionOfferMapper2
import unnamed.SubscriptionRepository
import unnamed.SubscriptionUiMapper

class HomePassesUseCase(
    private val catalogRepository: OffersCatalogProvider,
    private val subscriptionRepository: SubscriptionRepository,
    private val remoteConfigRepository: RemoteConfig,
    private val offerUiMapper: SubscriptionOfferMapper2,
    private val subscriptionUiMapper: SubscriptionUiMapper,
    private val wording: Map<String, String>
) {

    private fun showActionCatalogOffers(): Boolean {
        return remoteConfigRepository.getBoolean("mobilize_subscription_offers")
    }

    private fun getOfferBasic(offerGroup: List<SubscriptionOffer>): SubscriptionOfferUiModel? {
        // Takes the first offer whose display order matches the basic type and that does not allow
        // subscription; with no match, or an empty group, the result is null and the home model
        // carries no basic offer.
        val categoryBasic = offerGroup.firstOrNull {
            it.offerDisplayOrder == OfferType.BASIC.displayOrder && it.subscriptionAllowed == false
        }
        return categoryBasic?.let { offerUiMapper.toOfferUiModel(it, wording) }
    }

    fun execute(): Flow<HomePassesUiModel> {
        return combine(
            catalogRepository.getOffersCatalog(),
            subscriptionRepository.getSubscriptionFlow()
        ) { offers, subscription ->
            val offerGroup = offers.getOrNull()
            val subscriptionResult = subscription.getOrNull()?.let {
                subscriptionUiMapper.toSubscriptionUiModel(it, wording)
            }
            // Three outcomes follow: a loaded subscription shows the user's subscription tile; a
            // successful load with no subscription shows offer details instead; a failed load
            // shows neither.
            val showUserSubscription = subscriptionResult != null
            // offer details are shown only when the subscription was loaded but the user has none
            val showOfferGroup = subscription.isSuccess && subscriptionResult == null
            // The && short-circuits, so the remote config flag is read only when offer details are
            // shown.
            val showCatalogOffers = showOfferGroup && showActionCatalogOffers()
            val basicOffer = offerGroup?.let { getOfferBasic(it) }

            HomePassesUiModel(
                showActionUserSubscription = showUserSubscription,
                showActionOfferDetails = showOfferGroup,
                showActionCatalogOffers = showCatalogOffers,
                offerBasic = basicOffer,
                userSubscription = subscriptionResult,
                manageSubscriptionText = wording.getOrKey("mobilize_manage_your_subscription_tile"),
                basicOfferText = wording.getOrKey("mobilize_manage_my_basic_offer_details_tile"),
                seeSubscriptionOffersText = wording.getOrKey("mobilize_manage_see_subscription_offers_tile"),
                seeSubscriptionOffersNote = wording.getOrKey("mobilize_manage_see_subscription_offers_tile_note"),
                invoicesSectionTileWording = InvoicesSectionTileWording(
                    isInvoiceBlockVisible = remoteConfigRepository.getBoolean("mobilize_subscription_invoices"),
                    previousSubscriptionsSectionTitle = wording.getOrKey("mobilize_old_sub_invoices_subsection_title"),
                    previousInvoices = wording.getOrKey("mobilize_old_sub_invoices_tile"),
                    invoiceIcon = R.drawable.ic_nav_file_pdf
                )
            )
        }
    }
}

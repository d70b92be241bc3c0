/*
 * Home passes section state: three flags choosing which subscription actions to show, the optional
 * basic offer and user subscription, display texts, and invoice tile wording.
 */
package unnamed

import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import com.pelderio.zepass.ui.models.SubscriptionUIModel

data class HomePassesUiModel(
    val showActionUserSubscription: Boolean,
    val showActionOfferDetails: Boolean,
    val showActionCatalogOffers: Boolean,
    val offerBasic: SubscriptionOfferUiModel?,
    val userSubscription: SubscriptionUIModel?,
    val manageSubscriptionText: String,
    val basicOfferText: String,
    val seeSubscriptionOffersText: String,
    val seeSubscriptionOffersNote: String,
    val invoicesSectionTileWording: InvoicesSectionTileWording
)

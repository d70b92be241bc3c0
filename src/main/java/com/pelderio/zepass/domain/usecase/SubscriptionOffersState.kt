/*
 * Represents loading subscription offers as either a success carrying the offer list and catalog
 * wording, or an error message.
 */
package com.pelderio.zepass.domain.usecase

import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import unnamed.CatalogUiModel as Wording

sealed class SubscriptionOffersState {
    data class Success(val offersList: List<SubscriptionOfferUiModel>, val wording: Wording) : SubscriptionOffersState()
    data class Error(val message: String) : SubscriptionOffersState()
}

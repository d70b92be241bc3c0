/*
 * Suspends until the catalog flow's first emission; a failed or null result becomes an empty list.
 */
package com.pelderio.zepass.domain.usecase

import kotlinx.coroutines.flow.first
import unnamed.OffersCatalogProvider
import unnamed.SubscriptionOffer

class OffersCatalogUseCase(private val catalogRepository: OffersCatalogProvider) {

    suspend fun execute(): List<SubscriptionOffer> {
        return catalogRepository.getOffersCatalog().first().getOrNull().orEmpty()
    }
}

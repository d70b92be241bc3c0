/*
 * Picks a dealer ID, preferring the stored preferred dealer and falling back to the car source's
 * first favorite, then fetches that dealer, waiting on each RxJava call with blockingGet.
 */
package com.pelderio.carrepo.domain.usecase

import com.pelderio.carrepo.repositories.DealersRepository

import unnamed.CarDataSource
import unnamed.Dealer as DealerModel

class GetFavoriteDealerForCurrentCarOrFirstFound(
    private val carRepository: CarDataSource,
    private val dealersRepository: DealersRepository
) {
    suspend fun execute(): DealerModel? {
        var dealerFound: DealerModel? = null
        var selectedDealerId = dealersRepository.retrievePreferredDealerID().blockingGet()
        if (selectedDealerId == null) {
            selectedDealerId = carRepository.findFirstFavoriteDealer()
        }
        // Without any ID no fetch is made and null is returned.
        if (selectedDealerId != null) {
            dealerFound = dealersRepository.fetchDealer(selectedDealerId).blockingGet()
        }
        return dealerFound
    }

}

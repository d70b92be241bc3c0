/*
 * Loads the preferred dealer by first reading its stored id, then fetching that dealer relative to
 * origin, and marking the result as the favorite.
 */
package com.pelderio.carrepo.domain.dealer.usecase

import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.repositories.DealersRepository
import unnamed.Dealer
import io.reactivex.Single

/**
 * Use case to fetch information about the favorite dealer.
 */
class FetchFavoriteDealerUseCase(
    val dealersRepository: DealersRepository
) {

    /**
     * An error from either repository call ends the Single with that error, and the map step is
     * skipped.
     */
    fun fetchFavoriteDealer(origin: LatLng?): Single<Dealer> {
        return dealersRepository.retrievePreferredDealerID()
            .flatMap { dealerId: String ->
                dealersRepository.fetchDealer(dealerId, origin)
            }
            .map { dealer: Dealer ->
                dealer.favoriteDealer = true
                dealer
            }
    }
}

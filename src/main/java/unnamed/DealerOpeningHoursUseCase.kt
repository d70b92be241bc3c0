/*
 * Fetches a dealer by id by delegating straight to the dealers repository, returning its Rx Single
 * unchanged.
 */
package unnamed

import io.reactivex.Single

import com.pelderio.carrepo.repositories.DealersRepository

class DealerOpeningHoursUseCase(private val dealerRepository: DealersRepository) {

    fun fetchDealerOpeningHours(dealerId: String): Single<Dealer> =
        dealerRepository.fetchDealer(dealerId)
}

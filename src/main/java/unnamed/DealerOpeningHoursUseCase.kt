package unnamed

import io.reactivex.Single as SingleResult

import com.pelderio.carrepo.repositories.DealersRepository

class DealerOpeningHoursUseCase(private val dealerRepository: DealersRepository) {

    /**
     * Returns the whole Dealer from fetchDealer, not only its hours.
     */
    fun fetchDealerOpeningHours(dealerId: String): SingleResult<Dealer> =
        dealerRepository.fetchDealer(dealerId)
}

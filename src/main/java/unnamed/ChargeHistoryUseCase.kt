package unnamed

import com.pelderio.core.facade.Result2
import renault.glue.kamareon.domain.charge.history.models.ChargeHistoryDomain

class ChargeHistoryUseCase(private val chargeHistoryRepository: ChargeHistoryDomainRepository) {
    /**
     * The charges of one car between the start and end dates.
     */
    suspend operator fun invoke(vin: String, start: String, end: String): Result2<List<ChargeHistoryDomain>?> =
        chargeHistoryRepository.getChargeHistoryDetails(vin, start, end)
}

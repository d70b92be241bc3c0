package unnamed

import com.pelderio.core.facade.Result2
import renault.glue.kamareon.domain.charge.history.models.ChargeHistoryDomain

class ChargeHistoryUseCase(private val chargeHistoryRepository: ChargeHistoryRepository) {
    /**
     * Offset and page size are strings, and all three arguments may be null.
     */
    suspend operator fun invoke(vin: String?, offset: String?, pageSize: String?): Result2<List<ChargeHistoryDomain>> =
        chargeHistoryRepository.getChargeHistoryDetails(vin, offset, pageSize)
}

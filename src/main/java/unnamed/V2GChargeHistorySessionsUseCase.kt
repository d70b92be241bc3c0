package unnamed

import com.pelderio.core.facade.Result2

/** The V2G charge sessions of one car between two dates (the charge history's V2G list). */
class V2GChargeHistorySessionsUseCase(private val chargeHistoryRepository: ChargeHistoryDomainRepository) {
    suspend operator fun invoke(vin: String, start: String, end: String): Result2<List<SessionsDomain?>?> =
        chargeHistoryRepository.getV2GChargeHistorySessions(vin, start, end)
}

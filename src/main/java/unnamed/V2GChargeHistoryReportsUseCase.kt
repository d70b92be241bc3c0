package unnamed

import com.pelderio.core.facade.Result2

/** The V2G monthly reports of one car between two dates (the charge history's V2G header). */
class V2GChargeHistoryReportsUseCase(private val chargeHistoryRepository: ChargeHistoryDomainRepository) {
    suspend operator fun invoke(vin: String, start: String, end: String): Result2<List<ReportsDomain?>?> =
        chargeHistoryRepository.getReports(vin, start, end)
}

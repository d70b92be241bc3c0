package unnamed

import com.pelderio.core.facade.Result2
import renault.glue.kamareon.domain.charge.history.models.ChargeHistoryDomain

/**
 * The charge history as the domain reads it (ChargeHistoryRepositoryImpl): the charges newest
 * first, the V2G reports and the V2G sessions of one car for one period.
 */
interface ChargeHistoryDomainRepository {
    suspend fun getChargeHistoryDetails(vin: String, start: String, end: String): Result2<List<ChargeHistoryDomain>?>

    suspend fun getReports(vin: String, start: String, end: String): Result2<List<ReportsDomain?>?>

    suspend fun getV2GChargeHistorySessions(vin: String, start: String, end: String): Result2<List<SessionsDomain?>?>
}

package unnamed

import renault.glue.kamareon.data.charge.history.models.ReportsResponse
import renault.glue.kamareon.data.charge.history.models.SessionsResponse
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.battery.ChargeDetailResponse

/**
 * The charge history calls of the car back end for one car and one period (start and end dates):
 * the charges, and for V2G cars the monthly reports and the sessions.
 */
interface ChargeHistoryRepository {
    suspend fun getChargeHistoryDetails(vin: String, start: String, end: String): ApiResponse<Kamereon2Resource<ChargeDetailResponse>>

    suspend fun getReports(vin: String, start: String, end: String): ApiResponse<ReportsResponse>

    suspend fun getV2GChargeHistorySessions(vin: String, start: String, end: String): ApiResponse<SessionsResponse>
}

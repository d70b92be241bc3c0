/*
 * Fetches charge history details, reports and V2G sessions through ChargeHistoryApi. Each call
 * reads the wired account id from preferences and the API key and wired token from the credentials
 * provider. It then passes these, the date range, the page argument and the current country to the
 * API in one fixed order. Results come back wrapped in ApiResponse without any further processing.
 */
package unnamed

import renault.glue.kamareon.data.charge.history.ChargeHistoryApi
import renault.glue.kamareon.data.charge.history.models.ReportsResponse
import renault.glue.kamareon.data.charge.history.models.SessionsResponse
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.battery.ChargeDetailResponse

class ChargeHistoryRepositoryImpl(
    private val chargeHistoryApi: ChargeHistoryApi,
    private val configuration: CredentialsProvider,
    var country: String,
    private val preferencesManager: Preferences
): ChargeHistoryRepository {

    override suspend fun getChargeHistoryDetails(
        dateStart: String,
        dateEnd: String,
        userPages: String
    ): ApiResponse<Kamereon2Resource<ChargeDetailResponse>> {
        // Read on every call rather than cached, so a stored account change takes effect
        // immediately.
        val wiredAccountId = preferencesManager.getWiredAccountId()
        return chargeHistoryApi.getChargeDetailHistory(
            configuration.targetApiKey,
            configuration.wiredToken,
            wiredAccountId,
            dateStart,
            dateEnd,
            userPages,
            country
        )
    }

    /**
     * The pageDetail argument sits in the same position that userPages takes in the details call.
     */
    override suspend fun getReports(
        dateStart: String,
        dateEnd: String,
        pageDetail: String
    ): ApiResponse<ReportsResponse> {
        val wiredAccountId = preferencesManager.getWiredAccountId()
        return chargeHistoryApi.getReports(
            configuration.targetApiKey,
            configuration.wiredToken,
            wiredAccountId,
            dateStart,
            dateEnd,
            pageDetail,
            country
        )
    }

    /**
     * Follows the same argument order as getReports, but targets the V2G sessions endpoint.
     */
    override suspend fun getV2GChargeHistorySessions(
        dateStart: String,
        dateEnd: String,
        pageDetail: String
    ): ApiResponse<SessionsResponse> {
        val wiredAccountId = preferencesManager.getWiredAccountId()
        return chargeHistoryApi.getV2GChargeHistorySessions(
            configuration.targetApiKey,
            configuration.wiredToken,
            wiredAccountId,
            dateStart,
            dateEnd,
            pageDetail,
            country
        )
    }

}

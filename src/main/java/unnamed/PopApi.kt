package unnamed
import io.reactivex.Single

interface PopApi {
    /**
     * Sending and init use Rx types; validation uses suspend functions returning ApiResponse.
     */
    fun postSendOtp(
        accountId: String,
        vin: String,
        locale: String,
    ): Completable

    fun postOtpPairingPopInit(
        accountId: String,
        vin: String,
        locale: String,
    ): Single<PopInit>

    suspend fun postPopValidV1(
        accountId: String,
        vin: String,
        locale: String,
        code: String,
    ): ApiResponse<UnitResult>

    /**
     * Same call as V1 plus a required requestId.
     */
    suspend fun postPopValidV2(
        accountId: String,
        vin: String,
        locale: String,
        code: String,
        requestId: String,
    ): ApiResponse<UnitResult>
}

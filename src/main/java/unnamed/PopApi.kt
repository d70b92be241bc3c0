/*
 * Network contract for OTP pairing, and every call takes the VIN plus a wired token and account
 * ID. Sending the OTP and initialising pairing return RxJava types. Validation has two suspend
 * variants returning ApiResponse of Unit.
 */
package unnamed
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Unit as UnitResult

interface PopApi {
    fun postSendOtp(
        vin: String,
        wiredToken: String,
        wiredAccountId: String,
    ): Completable

    fun postOtpPairingPopInit(
        vin: String,
        wiredToken: String,
        wiredAccountId: String,
    ): Single<PopInit>

    suspend fun postPopValidV1(
        vin: String,
        otpCode: String,
        wiredToken: String,
        wiredAccountId: String,
    ): ApiResponse<UnitResult>

    /**
     * Unlike V1, this variant also takes a popId alongside the OTP.
     */
    suspend fun postPopValidV2(
        vin: String,
        popId: String,
        otp: String,
        wiredToken: String,
        wiredAccountId: String,
    ): ApiResponse<UnitResult>
}

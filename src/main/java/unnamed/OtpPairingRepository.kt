package unnamed

import com.pelderio.carrepo.models.PostValidOtpRequest
import com.pelderio.carrepo.models.connectivity.PopInitRequest
import com.pelderio.carrepo.models.connectivity.PopInitSchema
import com.pelderio.carrepo.models.connectivity.PopValidRequest
import com.pelderio.carrepo.network.otp.OtpPairingEndPoint
import com.pelderio.carrepo.network.sharedotpmileage.SharedMileageOtpPairingEndPoint
import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single as f1a
import io.reactivex.Completable as e51

/**
 * Every call sends the API key from wiredApi and the fixed country. The locale goes with every
 * call except postPopValidV1.
 */
internal class OtpPairingRepository(
    private val otpPairingEndPoint: OtpPairingEndPoint,
    private val sharedMileageOtpPairingEndPoint: SharedMileageOtpPairingEndPoint,
    private val wiredApi: TargetApi,
    private val country: String,
    private val localeValue: String
) {

    /**
     * Starts pairing with request type "OTP" through the shared-mileage endpoint. This call and
     * postSendOtp pass Schedulers.io() before returning; the two validation calls do not.
     */
    fun postOtpPairingPopInit(vin: String, wiredToken: String, accountId: String): f1a<PopInitSchema> {
        return sharedMileageOtpPairingEndPoint
            .postPairingPopInit(
                bnHeaders = wiredApi.apikey,
                wiredToken = wiredToken,
                vin = vin,
                accountId = accountId,
                country = country,
                localeValue = localeValue,
                popInitRequest = PopInitRequest("OTP")
            )
            .x(Schedulers.io())
    }

    /**
     * Validates the OTP on the plain endpoint, without locale or pin.
     */
    fun postPopValidV1(vin: String, otpCode: String, wiredToken: String, accountId: String): ApiResponse<kjb> {
        return otpPairingEndPoint
            .postValidOtp(
                bnHeaders = wiredApi.apikey,
                wiredToken = wiredToken,
                vin = vin,
                accountId = accountId,
                country = country,
                postValidOtpRequest = PostValidOtpRequest(otpCode = otpCode)
            )
    }

    /**
     * Goes through the shared-mileage endpoint and adds the pin and locale. Every argument may be
     * null and is passed on unchecked.
     */
    suspend fun postPopValidV2(vin: String?, otpCode: String?, pin: String?, wiredToken: String?, accountId: String?): ApiResponse<kjb> {
        return sharedMileageOtpPairingEndPoint
            .postPairingValidPop(
                bnHeaders = wiredApi.apikey,
                wiredToken = wiredToken,
                vin = vin,
                accountId = accountId,
                country = country,
                localeValue = localeValue,
                popValidRequest = PopValidRequest(otpCode = otpCode, pin = pin)
            )
    }

    /**
     * Sends the OTP through the plain endpoint, with locale.
     */
    fun postSendOtp(vin: String, wiredToken: String, accountId: String): e51 {
        return otpPairingEndPoint
            .postSendOtp(
                bnHeaders = wiredApi.apikey,
                wiredToken = wiredToken,
                vin = vin,
                accountId = accountId,
                country = country,
                localeValue = localeValue
            )
            .n(Schedulers.io())
    }

    companion object

}

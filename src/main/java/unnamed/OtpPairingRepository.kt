/*
 * Wraps two network endpoints used to pair a vehicle by one-time code. Every call adds the api key
 * and the country fixed at construction, and all but postPopValidV1 also add the locale. The Rx
 * methods, pop init and send code, are subscribed on the io scheduler, so callers need not pick a
 * thread. The two validation methods are suspend functions that return ApiResponse directly.
 * postSendOtp and postPopValidV1 go to the first endpoint, and postOtpPairingPopInit and
 * postPopValidV2 go to the shared mileage endpoint.
 */
package unnamed

import com.pelderio.carrepo.models.PostValidOtpRequest
import com.pelderio.carrepo.models.connectivity.PopInitRequest
import com.pelderio.carrepo.models.connectivity.PopInitSchema
import com.pelderio.carrepo.models.connectivity.PopValidRequest
import com.pelderio.carrepo.network.otp.OtpPairingEndPoint
import com.pelderio.carrepo.network.sharedotpmileage.SharedMileageOtpPairingEndPoint
import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.Completable

class OtpPairingRepository(
    private val otpPairingEndPoint: OtpPairingEndPoint,
    private val sharedMileageOtpPairingEndPoint: SharedMileageOtpPairingEndPoint,
    private val wiredApi: TargetApi,
    private val country: String,
    private val localeValue: String
) {

    /**
     * Requests a pop init of type "OTP"; subscribeOn(io) moves the subscription, and with it the
     * request's start, onto the io scheduler.
     */
    fun postOtpPairingPopInit(vin: String, wiredToken: String, accountId: String): Single<PopInitSchema> {
        return sharedMileageOtpPairingEndPoint
            .postPairingPopInit(
                apiKey = wiredApi.apikey,
                token = wiredToken,
                vin = vin,
                accountId = accountId,
                country = country,
                locale = localeValue,
                popInitRequest = PopInitRequest("OTP")
            )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Validates a code on the first endpoint, wrapped in PostValidOtpRequest; no locale is sent
     * here.
     */
    suspend fun postPopValidV1(vin: String, otpCode: String, wiredToken: String, accountId: String): ApiResponse<Unit> {
        return otpPairingEndPoint
            .postValidOtp(
                apiKey = wiredApi.apikey,
                token = wiredToken,
                vin = vin,
                accountId = accountId,
                country = country,
                body = PostValidOtpRequest(otpCode = otpCode)
            )
    }

    /**
     * Validates on the shared mileage endpoint by sending both popId and code in one
     * PopValidRequest, together with the locale.
     */
    suspend fun postPopValidV2(vin: String, popId: String, code: String, wiredToken: String, accountId: String): ApiResponse<Unit> {
        return sharedMileageOtpPairingEndPoint
            .postPairingValidPop(
                apiKey = wiredApi.apikey,
                token = wiredToken,
                vin = vin,
                accountId = accountId,
                country = country,
                locale = localeValue,
                popValidRequest = PopValidRequest(id = popId, code = code)
            )
    }

    /**
     * Asks the first endpoint to send a code; as a Completable it reports only success or error.
     * The arguments are passed by name, so their order here does not matter.
     */
    fun postSendOtp(vin: String, wiredToken: String, accountId: String): Completable {
        return otpPairingEndPoint
            .postSendOtp(
                apiKey = wiredApi.apikey,
                token = wiredToken,
                accountId = accountId,
                vin = vin,
                country = country,
                locale = localeValue
            )
            .subscribeOn(Schedulers.io())
    }

    companion object

}

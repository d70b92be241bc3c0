/*
 * Sends the two steps of mileage pairing, an init call and a validation call, each in a V1 form
 * through one endpoint and a V2 form through the shared OTP endpoint. Every call adds the API key
 * and the country fixed at construction. Init calls send the MILEAGE pairing method, and
 * validation calls send a code. V2 calls also send the locale. Each returned stream is subscribed
 * on the RxJava IO scheduler, so the network work runs off the caller's thread.
 */
package unnamed

import com.pelderio.carrepo.models.connectivity.PopInitRequest
import com.pelderio.carrepo.models.connectivity.PopInitSchema
import com.pelderio.carrepo.models.connectivity.PopValidRequest
import com.pelderio.carrepo.network.mileage.MileagePairingEndPoint
import com.pelderio.carrepo.network.sharedotpmileage.SharedMileageOtpPairingEndPoint
import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.schedulers.Schedulers

class MileagePairingRepository(
    private val mileagePairingEndPoint: MileagePairingEndPoint,
    private val sharedMileageOtpPairingEndPoint: SharedMileageOtpPairingEndPoint,
    private val wiredApi: TargetApi,
    private val country: String,
    private val localeValue: String
) {

    /**
     * The token, VIN and account id come with each call, while the API key and country stay fixed.
     */
    fun postPopInitV1(
        vin: String,
        wiredToken: String,
        accountId: String
    ) = mileagePairingEndPoint.postPopInit(
            apiKey = wiredApi.apikey,
            token = wiredToken,
            vin = vin,
            accountId = accountId,
            country = country,
            popInitRequest = PopInitRequest(pairingMethod = MILEAGE_FUNCTION_SOURCE_TYPE_VALUE)
        )
        .subscribeOn(Schedulers.io())

    /**
     * Same request as postPopInitV1, but it goes to the shared OTP endpoint with the locale added.
     */
    fun postPopInitV2(
        vin: String,
        wiredToken: String,
        accountId: String
    ) = sharedMileageOtpPairingEndPoint.postPairingPopInit(
        apiKey = wiredApi.apikey,
        token = wiredToken,
        vin = vin,
        accountId = accountId,
        country = country,
        locale = localeValue,
        popInitRequest = PopInitRequest(pairingMethod = MILEAGE_FUNCTION_SOURCE_TYPE_VALUE)
    )
        .subscribeOn(Schedulers.io())

    /**
     * Sends mileageValue as the validation code under the given popId.
     */
    fun postPopValidV1(
        vin: String,
        popId: String,
        mileageValue: String,
        wiredToken: String,
        accountId: String
    ) = mileagePairingEndPoint.postValidPop(
        apiKey = wiredApi.apikey,
        token = wiredToken,
        vin = vin,
        accountId = accountId,
        country = country,
        popValidRequest = PopValidRequest(
            id = popId,
            code = mileageValue
        )
    ).subscribeOn(Schedulers.io())

    /**
     * Same request as postPopValidV1, but it goes to the shared OTP endpoint with the locale
     * added.
     */
    fun postPopValidV2(
        vin: String,
        popId: String,
        mileageValue: String,
        wiredToken: String,
        accountId: String
    ) = sharedMileageOtpPairingEndPoint.postPairingValidPopCompletable(
        apiKey = wiredApi.apikey,
        token = wiredToken,
        vin = vin,
        accountId = accountId,
        country = country,
        locale = localeValue,
        popValidRequest = PopValidRequest(
            id = popId,
            code = mileageValue
        )
    ).subscribeOn(Schedulers.io())

    companion object {
        // Pairing method sent in both init requests.
        private const val MILEAGE_FUNCTION_SOURCE_TYPE_VALUE = "MILEAGE"
    }
}

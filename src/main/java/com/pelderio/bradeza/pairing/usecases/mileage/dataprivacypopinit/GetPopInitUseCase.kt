/*
 * Starts a mileage pop init for the VIN stored in preferences and reports every outcome as a
 * DataPrivacyPopInitDomain value instead of an error signal. execute picks the V1 or V2 endpoint
 * by a remote config flag and treats a non-empty popId as success. An empty popId or a failed call
 * becomes a wording key plus the text looked up for it in the wording map. getErrorWordingKey
 * sorts the throwable by type and passes any parsed error body to wiredError, which maps known
 * server codes to keys.
 */
package com.pelderio.bradeza.pairing.usecases.mileage.dataprivacypopinit

import unnamed.getOrKey
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.facades.WiredErrorResponse
import com.pelderio.shared.network.ServiceCallException
import com.pelderio.shared.utils.RenaultFileUtils
import io.reactivex.Single
import retrofit2.HttpException
import unnamed.Prefs as AppPreferences
import unnamed.DataPrivacyPopInitDomain
import unnamed.PopService
import unnamed.RemoteConfig

class GetPopInitUseCase(
    private val wording: Map<String, String>,
    private val mileagePairingRepository: PopService,
    private val remoteConfig: RemoteConfig,
    private val prefs: AppPreferences
) {
    /**
     * Picks the wording key by throwable type: only ServiceCallException and HttpException look at
     * the server error body, a missing network gives the connection key, and any other throwable
     * gives the functional key.
     */
    private fun getErrorWordingKey(e: Throwable) : String {
        return when (e) {
            is ServiceCallException -> {
                wiredError(e.asErrorBody<WiredErrorResponse>())
            }
            is HttpException -> {
                // A missing or unparsable response or error body reaches wiredError as null, which
                // ends in "generic_functional_error". lenient() lets Moshi accept JSON that strict
                // parsing would reject.
                wiredError(e.response()?.errorBody()?.let { runCatching {
                    RenaultFileUtils.moshi.adapter(WiredErrorResponse::class.java).lenient()
                        .fromJson(it.string())
                }.getOrNull() })
            }
            is NoNetworkException -> "generic_connection_error"
            else -> "generic_functional_error"
        }
    }

    /**
     * Only the first entry of errors is read, and code matches are tested before the type. A
     * TECHNICAL response carrying the privacy.on code therefore yields
     * pairing_mileage_error_privacy_on. A null response, or one with no known code and a type
     * other than TECHNICAL, yields generic_functional_error.
     */
    private fun wiredError(response: WiredErrorResponse?) : String {
        val errorCode = response?.errors?.firstOrNull()?.errorCode

        return when {
            errorCode == "err.func.kamereon.mileage.pop.already.generated" -> "pairing_mileage_error_already_generated"
            errorCode == "err.func.kamereon.privacy.on" -> "pairing_mileage_error_privacy_on"
            errorCode == "err.func.kamereon.svt.on" -> "pairing_mileage_error_svt_on"
            response?.type == "TECHNICAL" -> "generic_technical_error"
            else -> "generic_functional_error"
        }
    }

    /**
     * Errors from the service call are turned into domain values by onErrorReturn rather than
     * reaching the subscriber, so callers tell success from failure by which fields are set.
     */
    fun execute(): Single<DataPrivacyPopInitDomain> {

        val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")

        // Without a VIN, no request is made and an already-completed Single carries the generic
        // functional key.
        return if(vin.isNullOrEmpty()){
            Single.just(DataPrivacyPopInitDomain("", "generic_functional_error"))
        } else {
            // The remote config flag selects the V2 endpoint over the legacy one
            if(remoteConfig.getBoolean("merging_pairing_otp_mileage_V2")) {
                // A successful response with an empty popId is treated as a functional error, with
                // both the key and its resolved wording set.
                mileagePairingRepository.postPopInitV2(
                    vin,
                    prefs.wiredToken,
                    prefs.wiredAccountId
                ).map { response ->
                    if(response.popId.isNotEmpty()) DataPrivacyPopInitDomain(response.popId) else DataPrivacyPopInitDomain(wordingKeyErrorMessage = "generic_functional_error", errorMessage = wording.getOrKey("generic_functional_error"))
                }.onErrorReturn { e ->
                    val key = getErrorWordingKey(e)
                    DataPrivacyPopInitDomain(
                        wordingKeyErrorMessage = key,
                        errorMessage = wording.getOrKey(key)
                    )
                }
            } else {
                // The mapping is the same as in the V2 branch; only the endpoint differs.
                mileagePairingRepository.postPopInitV1(
                    vin,
                    prefs.wiredToken,
                    prefs.wiredAccountId
                ).map { response ->
                    if(response.popId.isNotEmpty()) DataPrivacyPopInitDomain(response.popId) else DataPrivacyPopInitDomain(wordingKeyErrorMessage = "generic_functional_error", errorMessage = wording.getOrKey("generic_functional_error"))
                }.onErrorReturn { e ->
                    val key = getErrorWordingKey(e)
                    DataPrivacyPopInitDomain(
                        wordingKeyErrorMessage = key,
                        errorMessage = wording.getOrKey(key)
                    )
                }
            }
        }
    }
}

/*
 * Starts an OTP pairing for the stored VIN and reports the outcome as an OtpPopInitDomain. When
 * the remote config flag is off, it sends the OTP through postSendOtp and yields an empty pop id.
 * When the flag is on, it calls postOtpPairingPopInit and keeps the returned popId. Failures
 * become an errorMessage by resolving a wording key through getErrorWordingKey and wiredError.
 */
package com.pelderio.bradeza.pairing.usecases.otp

import unnamed.getOrKey
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.facades.WiredErrorResponse
import com.pelderio.shared.network.ServiceCallException
import com.pelderio.shared.utils.RenaultFileUtils
import io.reactivex.Single
import retrofit2.HttpException
import unnamed.Prefs as AppPreferences
import unnamed.OtpPopInitDomain
import unnamed.PopApi
import unnamed.RemoteConfig

class PostOtpPopInitUseCase(
    private val wording: Map<String, String>,
    private val otpPairingRepository: PopApi,
    private val remoteConfig: RemoteConfig,
    private val prefs: AppPreferences
) {
    /**
     * Picks the wording key by throwable type: only ServiceCallException and HttpException consult
     * the server error body, and any unknown throwable falls back to the functional key.
     */
    private fun getErrorWordingKey(e: Throwable) : String {
        return when (e) {
            is ServiceCallException -> {
                wiredError(e.asErrorBody<WiredErrorResponse>())
            }
            is HttpException -> {
                wiredError(e.response()?.errorBody()?.let {
                    RenaultFileUtils.moshi.adapter(WiredErrorResponse::class.java).lenient()
                        .fromJson(it.string())
                })
            }
            is NoNetworkException -> "generic_connection_error"
            else -> "generic_functional_error"
        }
    }

    /**
     * Codes are tested before the response type. The OTP already-generated code maps to the IVI
     * code key, while the privacy and SVT codes reuse the mileage wording keys.
     */
    private fun wiredError(response: WiredErrorResponse?) : String {
        val errorCode = response?.errors?.firstOrNull()?.errorCode

        return when {
            errorCode == "err.func.kamereon.otp.already.generated" -> "pairing_ivi_code_already_generated"
            errorCode == "err.func.kamereon.privacy.on" -> "pairing_mileage_error_privacy_on"
            errorCode == "err.func.kamereon.svt.on" -> "pairing_mileage_error_svt_on"
            response?.type == "TECHNICAL" -> "generic_technical_error"
            else -> "generic_functional_error"
        }
    }

    fun execute(): Single<OtpPopInitDomain> {
        // with makes the VIN the receiver, so isNullOrEmpty and the bare this passed to the
        // repository both refer to it.
        return with(prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")) {
            if (isNullOrEmpty()) {
                // Without a VIN, no request is made and the Single succeeds immediately.
                Single.just(OtpPopInitDomain("", "generic_functional_error"))
            } else {
                if (!remoteConfig.getBoolean("merging_pairing_otp_mileage_V2")){
                    // Legacy flow: send the OTP, then emit an empty pop id
                    otpPairingRepository.postSendOtp(
                        this,
                        prefs.wiredToken,
                        prefs.wiredAccountId
                    ).andThen(
                        Single.just(OtpPopInitDomain())
                    ).map {
                        OtpPopInitDomain("")
                    }.onErrorReturn { e ->
                        OtpPopInitDomain(
                            errorMessage = wording.getOrKey(getErrorWordingKey(e))
                        )
                    }
                }
                else{
                    // On failure only the resolved errorMessage text is set; no wording key field
                    // is filled here.
                    otpPairingRepository.postOtpPairingPopInit(
                        this,
                        prefs.wiredToken,
                        prefs.wiredAccountId
                    ).map { response ->
                        if (response.popId.isNotEmpty()) OtpPopInitDomain(response.popId) else OtpPopInitDomain(
                            errorMessage = wording.getOrKey(
                                "generic_functional_error"
                            )
                        )
                    }.onErrorReturn { e ->
                        OtpPopInitDomain(
                            errorMessage = wording.getOrKey(getErrorWordingKey(e))
                        )
                    }
                }
            }
        }
    }
}

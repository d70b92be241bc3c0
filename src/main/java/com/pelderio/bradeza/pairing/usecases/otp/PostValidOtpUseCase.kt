/*
 * Validates an OTP for the stored VIN. The V2 endpoint, which takes the pop id, is used when the
 * remote config flag is on; otherwise the V1 endpoint is used, and it takes no pop id.
 */
package com.pelderio.bradeza.pairing.usecases.otp

import unnamed.Prefs as AppPreferences
import unnamed.PopApi
import unnamed.RemoteConfig

class PostValidOtpUseCase (
    private val otpPairingRepository: PopApi,
    private val remoteConfig: RemoteConfig,
    private val prefs: AppPreferences
) {
    /**
     * Returns a failure only when no VIN is stored. Otherwise it returns success wrapping the
     * response's isSuccessful flag, so a rejected OTP can come back as success(false). Exceptions
     * thrown by the call are not caught here.
     */
    suspend fun execute(popID: String, otp: String): Result<Boolean> {
        val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
        if (vin.isNullOrEmpty()) {
            return Result.failure(IllegalArgumentException("Vin is null"))
        }
        return if (remoteConfig.getBoolean("merging_pairing_otp_mileage_V2")) {
            Result.success(
                otpPairingRepository.postPopValidV2(
                    vin = vin,
                    popId = popID,
                    otp = otp,
                    wiredToken = prefs.wiredToken,
                    wiredAccountId = prefs.wiredAccountId
                ).response.isSuccessful
            )
        } else {
            Result.success(
                otpPairingRepository.postPopValidV1(
                    vin = vin,
                    otpCode = otp,
                    wiredToken = prefs.wiredToken,
                    wiredAccountId = prefs.wiredAccountId
                ).response.isSuccessful
            )
        }
    }
}

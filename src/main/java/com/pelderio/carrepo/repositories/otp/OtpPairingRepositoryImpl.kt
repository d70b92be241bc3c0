/*
 * Adapts an OtpPairingRepository to the PopApi interface by forwarding every call with unchanged
 * arguments. The init and send-OTP calls return RxJava types. Both validation calls are suspend
 * functions that return the delegate's ApiResponse<Unit> directly.
 */
package com.pelderio.carrepo.repositories.otp

import unnamed.ApiResponse
import unnamed.OtpPairingRepository
import unnamed.PopApi
import unnamed.PopInit
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.toPopInit

class OtpPairingRepositoryImpl(
    private val otpPairingService: OtpPairingRepository,
) : PopApi {
    /**
     * This is the only call here that reshapes data: map converts the delegate's success value
     * with toPopInit.
     */
    override fun postOtpPairingPopInit(
        vin: String,
        wiredToken: String,
        accountId: String,
    ): Single<PopInit> = otpPairingService.postOtpPairingPopInit(vin, wiredToken, accountId).map { it.toPopInit() }

    /**
     * Unlike V2, this version takes popId last and has no mileage value.
     */
    override suspend fun postPopValidV1(
        vin: String,
        wiredToken: String,
        accountId: String,
        popId: String,
    ): ApiResponse<Unit> = otpPairingService.postPopValidV1(vin, wiredToken, accountId, popId)

    override suspend fun postPopValidV2(
        vin: String,
        popId: String,
        mileageValue: String,
        wiredToken: String,
        accountId: String,
    ): ApiResponse<Unit> = otpPairingService.postPopValidV2(vin, popId, mileageValue, wiredToken, accountId)

    override fun postSendOtp(
        vin: String,
        wiredToken: String,
        accountId: String,
    ): Completable = otpPairingService.postSendOtp(vin, wiredToken, accountId)
}

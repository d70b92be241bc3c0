/*
 * Asks the repository to delete Plug & Charge for one VIN and returns only whether the response
 * was successful.
 */
package com.pelderio.zepass.domain.usecase.plugandcharge

import unnamed.PlugAndChargeRepository

class DeletePlugAndChargeUseCase(
    private val plugAndChargeRepository: PlugAndChargeRepository
) {
    suspend operator fun invoke(vin: String): Boolean = plugAndChargeRepository
        .deletePlugAndCharge(vin)
        .response.isSuccessful
}

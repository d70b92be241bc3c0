/*
 * Posts an instant charge request for a VIN and returns the result string, or an empty string if
 * it fails.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.instantCharge

import com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository

class InstantChargeUseCase(private val chargeRepository: ChargeRepository) {
    suspend fun execute(vin: String): String {
        return chargeRepository.postCharge(vin).getOrNull() ?: ""
    }
}

/*
 * Posts a charge pause or resume request for a VIN and returns the result string, or an empty
 * string on failure.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.instantCharge

import com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository

class ChargePauseResumeUseCase(private val chargeRepository: ChargeRepository) {
    suspend fun execute(vin: String, isChecked: Boolean = false) : String {
        return chargeRepository.postChargePauseResume(vin, isChecked).getOrNull() ?: ""
    }
}

/*
 * Fetches a vehicle's phase 2 charge schedule and hands a successful result to the charge data
 * handler. It returns null when the repository reports failure.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.chargeschedule

import com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository
import com.accenture.bradeza.features.carpage.utils.ChargeDataHandler
import unnamed.ChargeProgramDomain

class GetChargeModeSchedulePhase2UseCase(
    private val chargeRepository: ChargeRepository,
    private val chargeDataHandler: ChargeDataHandler
) {
    suspend fun execute(vin: String): ChargeProgramDomain? {
        val result = chargeRepository.getChargeSchedulePhase2AsFlow(vin)
        return if (result.isSuccess) {
            // The success value may itself be null and is passed to the handler as it is.
            chargeDataHandler.handleChargeSchedule(result.getOrNull())
        } else {
            null
        }
    }
}

/*
 * Returns the charge schedule mode string read from the charge repository.
 */
package unnamed

import renault.glue.kamareon.data.charge.ChargeRepository

class GetChargeScheduleModeUseCase(val chargeRepository: ChargeRepository) {
    fun execute(): String = chargeRepository.getChargeSchedule2Mode()
}

/*
 * Fetches a vehicle's battery inhibitor status from the charge repository and turns its raw
 * integer into the enum, passing the forced flag on unchanged.
 */
package renault.glue.kamareon.domain.charge

import io.reactivex.Single
import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum

class GetBatteryInhibitorStatusUseCase(val chargeRepository: ChargeRepository) {

    fun getBatteryInhibitorStatus(vin: String, forced: Boolean): Single<BatteryInhibitorStatusEnum> {
        // A missing status is replaced by -1 before fromInt, so null never reaches the enum
        // conversion.
        return chargeRepository.getBatteryInhibitorStatus(vin, forced).map { data ->
            BatteryInhibitorStatusEnum.fromInt(data.batteryInhibitorStatus ?: -1)
        }
    }
}

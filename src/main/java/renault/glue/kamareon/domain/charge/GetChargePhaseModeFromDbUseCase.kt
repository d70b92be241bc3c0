package renault.glue.kamareon.domain.charge

import io.reactivex.Single
import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.domain.charge.models.ChargeInstantOrDelayedPhase2
import unnamed.toDomain

class GetChargePhaseModeFromDbUseCase(val chargeRepository: ChargeRepository) {

    fun getChargePhase2(vin: String): Single<ChargeInstantOrDelayedPhase2> {
        // No forced flag is passed on this request.
        return chargeRepository.getChargeModePhase2(vin).map { it.toDomain() }
    }
}

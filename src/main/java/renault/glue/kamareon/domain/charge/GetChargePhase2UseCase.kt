/*
 * Fetches a vehicle's phase 2 charge mode, then its charge schedule, and pairs the mode with a
 * schedule fixed at five days numbered 1 to 5. The schedule request starts only after the mode
 * request succeeds, and only the mode request gets the forced flag.
 */
package renault.glue.kamareon.domain.charge

import io.reactivex.Single
import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity
import renault.glue.kamareon.domain.charge.models.ChargeInstantOrDelayedPhase2

class GetChargePhase2UseCase(val chargeRepository: ChargeRepository) {

    companion object {}

    private fun handleSchedule(chargeScheduleDays: List<ChargeScheduleEntity>): List<ChargeScheduleEntity> {

        // Days past the fifth are dropped, so seven fetched entries keep only the first five.
        val days = chargeScheduleDays.take(5).toMutableList()

        // Fill in days (if missing)
        if (days.size < 5) {
            for (i in days.size until 5) {
                // Padding uses default entries, so two fetched days become two real days plus
                // three defaults.
                days.add(ChargeScheduleEntity())
            }
        }

        // Add day Number
        return days.mapIndexed { index, d ->
            d.copy(id = index + 1)
        }
    }

    fun getChargePhase2(vin: String, forced: Boolean): Single<Pair<ChargeInstantOrDelayedPhase2,  List<ChargeScheduleEntity>>> {
        return chargeRepository.getChargeModeSchedulePhase2(vin, forced).flatMap { chargeMode ->
            chargeRepository.getChargeSchedulePhase2(vin).map {
                Pair(chargeMode, handleSchedule(it))
            }
        }
    }
}

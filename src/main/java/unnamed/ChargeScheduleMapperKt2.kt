/*
 * Maps a charge request to its phase 2 schedule entity, returning null when the VIN is absent.
 */
package unnamed

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity
import renault.glue.kamareon.domain.charge.models.ChargeInstantOrDelayedPhase2

fun ChargeInstantOrDelayedPhase2.toChargeSchedulePhase2Entity() =
    vin?.let {
        ChargeSchedulePhase2Entity(
            vin = it,
            startDateTime = startDateTime,
            mode = mode,
        )
    }

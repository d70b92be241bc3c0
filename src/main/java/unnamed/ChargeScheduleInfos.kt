package unnamed

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity

/**
 * The legacy charge schedule section's result (ChargeScheduleFragment): the car's charge mode, its
 * schedules and the delayed charge's start (null when none is given).
 */
data class ChargeScheduleInfos(
    val chargeMode: ChargeModeAttributesDomain?,
    val chargeSchedule: List<ChargeScheduleEntity>?,
    val nextChargeInfo: String?
)

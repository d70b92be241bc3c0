package unnamed

import com.accenture.bradeza.features.carstatus.model.ChargeSchedulePhase2UiModel
import com.pelderio.core.chargemode.ChargeModeEnum

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity
import renault.glue.kamareon.domain.charge.models.ChargeInstantOrDelayedPhase2

/**
 * A missing mode becomes the unknown charge mode's value; other fields copy across unchanged.
 */
fun ChargeSchedulePhase2Entity.toDomain(): ChargeInstantOrDelayedPhase2 = ChargeInstantOrDelayedPhase2(
    vin = vin,
    startDateTime = startDateTime,
    mode = mode ?: ChargeModeEnum.CHARGE_MODE_UNKNOWN.mode
)

/**
 * The planner's chosen mode (instant or delayed, with the delayed start) as the request body.
 */
fun ChargeSchedulePhase2UiModel.toChargeScheduleModeDomain(): ChargeInstantOrDelayedPhase2 = ChargeInstantOrDelayedPhase2(
    vin = vin,
    startDateTime = startDateTime,
    mode = mode
)

/*
 * Carries everything a charge-schedule post needs for one vehicle in one immutable value; the
 * instant-or-delayed setting may be null.
 */
package renault.glue.kamareon.domain.charge.models

import androidx.annotation.Keep
import com.pelderio.core.chargemode.ChargeModeEnum
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity

/**
 * The annotation keeps this class and its members from being stripped during code shrinking.
 */
@Keep
data class PostChargeScheduleRequest2(
    val vin: String,
    val entities: List<ChargeScheduleEntity>,
    val chargeInstantOrDelayedPhase2: ChargeInstantOrDelayedPhase2?,
    val chargeModeType: ChargeModeEnum,
    val isActionPause: Boolean
)

package renault.glue.kamareon.domain.charge.models

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity

/**
 * Charge schedule request body Phase 2
 */
@Keep
data class PostChargeScheduleRequest(
    val vin: String? = null,
    val entities: List<ChargeScheduleEntity> = emptyList()
)

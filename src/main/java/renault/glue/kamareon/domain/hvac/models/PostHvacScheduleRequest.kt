package renault.glue.kamareon.domain.hvac.models

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity

/**
 * HVAC schedule request body Phase 2
 */
@Keep
data class PostHvacScheduleRequest(
    val vin: String? = null,
    val entities: List<HvacScheduleEntity>? = null
)

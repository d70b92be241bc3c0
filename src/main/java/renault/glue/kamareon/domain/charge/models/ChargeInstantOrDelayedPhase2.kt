package renault.glue.kamareon.domain.charge.models

import androidx.annotation.Keep

/**
 * Charge Instant Or Delayed body Phase 2
 */
@Keep
data class ChargeInstantOrDelayedPhase2(
    val vin: String? = null,
    val startDateTime: String? = null,
    val mode: String
)

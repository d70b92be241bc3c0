package renault.glue.kamareon.domain.charge.models

import androidx.annotation.Keep

/**
 * Charge pause/resume request body Phase 2
 */
@Keep
data class ChargePauseResumeRequest(
    val vin: String? = null,
    val isActionPause: Boolean? = null, // true = pause, false = resume
    val mode: String
)

package renault.glue.kamareon.domain.hvac.models

import androidx.annotation.Keep

/**
 * HVAC request body.
 */
@Keep
data class PostHvacRequest(
    val vin: String
)

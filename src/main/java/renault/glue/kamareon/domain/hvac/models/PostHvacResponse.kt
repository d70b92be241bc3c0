package renault.glue.kamareon.domain.hvac.models

import androidx.annotation.Keep

/**
 * Response to an HVAC request.
 */
@Keep
data class PostHvacResponse(
    val notificationId: String? = null,
)

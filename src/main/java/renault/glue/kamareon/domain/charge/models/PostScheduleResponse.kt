package renault.glue.kamareon.domain.charge.models

import androidx.annotation.Keep

/**
 * Response to a schedule request, carrying an optional notificationId.
 */
@Keep
data class PostScheduleResponse(
    val notificationId: String? = null
)

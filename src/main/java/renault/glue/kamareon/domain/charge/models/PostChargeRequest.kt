/*
 * Request body pairing a required vin with an optional startDateTime, which defaults to null.
 */
package renault.glue.kamareon.domain.charge.models

import androidx.annotation.Keep

/**
 * Keeps this class from being stripped or renamed during code shrinking.
 */
@Keep
data class PostChargeRequest(
    val vin: String,
    val startDateTime: String? = null
)

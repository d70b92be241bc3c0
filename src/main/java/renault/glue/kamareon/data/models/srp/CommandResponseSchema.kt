/*
 * Carries a command response's status, error code and nested error category, all optional and null
 * by default.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CommandResponseSchema(
    val errorCategory: ErrorCategory? = null,
    val errorCode: String? = null,
    val status: String? = null,
)

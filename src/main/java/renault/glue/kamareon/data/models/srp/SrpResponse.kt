/*
 * Carries the SRP reply fields. Each is nullable and defaults to null, so any subset may arrive.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SrpResponse(
    val loginB: String? = null,
    val loginSalt: String? = null,
    val status: String? = null,
    val errorCategory: ErrorCategory? = null,
    val errorCode: String? = null
)

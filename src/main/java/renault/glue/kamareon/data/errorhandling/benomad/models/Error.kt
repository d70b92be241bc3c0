/*
 * Nested Benomad error detail with required code and message; BenomadErrorHandler maps code
 * through BenomadErrorEnum.
 */
package renault.glue.kamareon.data.errorhandling.benomad.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Error(
  @Json(name = "code")
  val code: String,
  @Json(name = "message")
  val message: String
)

/*
 * Top-level shape of a Benomad error body: one required nested error object.
 */
package renault.glue.kamareon.data.errorhandling.benomad.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BenomadError(
  @Json(name = "error")
  val error: Error
)

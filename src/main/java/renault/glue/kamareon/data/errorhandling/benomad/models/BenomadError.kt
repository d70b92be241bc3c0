package renault.glue.kamareon.data.errorhandling.benomad.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * The error object and both of its fields are required, or parsing throws.
 */
@xh6(generateAdapter = true)
@Keep
data class BenomadError(
  @qh6(name = "error")
  val error: Error
)

package renault.glue.kamareon.data.errorhandling.benomad.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Both code and message must be present and non-null in the JSON.
 */
@xh6(generateAdapter = true)
@Keep
data class Error(
  @qh6(name = "code")
  val code: String,
  @qh6(name = "message")
  val message: String
)

/*
 * Wraps the optional list of error entries read from the errors key.
 */
package renault.glue.kamareon.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Kamereon2Error(
    val errors: List<Kamereon2ErrorData>?
)

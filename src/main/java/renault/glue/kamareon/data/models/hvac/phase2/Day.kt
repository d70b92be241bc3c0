/*
 * Holds one weekday entry from a schedule's JSON: an optional ready-at time, null when omitted.
 */
package renault.glue.kamareon.data.models.hvac.phase2

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Day(
    @Json(name = "readyAtTime") val readyAtTime: String? = null
)

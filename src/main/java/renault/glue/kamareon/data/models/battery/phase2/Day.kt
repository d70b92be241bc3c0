/*
 * Holds one schedule day: an optional start time string and an optional integer duration, both
 * null by default.
 */
package renault.glue.kamareon.data.models.battery.phase2

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Day(
        @Json(name = "startTime")
        val startTime: String? = null,

        @Json(name = "duration")
        val duration: Int? = null
)

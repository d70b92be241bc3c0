/*
 * Wraps the list of Schedule entries from JSON, defaulting to an empty list when the name is
 * absent.
 */
package renault.glue.kamareon.data.models.hvac.phase2

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HvacSchedule(
    @Json(name = "schedules") val schedules: List<Schedule> = emptyList()
)

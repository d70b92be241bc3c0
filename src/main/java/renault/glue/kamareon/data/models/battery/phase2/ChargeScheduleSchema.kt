/*
 * Models a charge schedule payload with optional startDateTime and mode strings and a schedules
 * list that defaults to empty. toEntity copies only startDateTime and mode into a
 * ChargeSchedulePhase2Entity; schedules is not carried over.
 */
package renault.glue.kamareon.data.models.battery.phase2

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity
import unnamed.EntityConvertible
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChargeScheduleSchema(
        @Json(name = "startDateTime")
        val startDateTime: String? = null,

        @Json(name = "mode")
        val mode: String? = null,

        @Json(name = "schedules")
        val schedules: List<Schedule> = listOf()

) : EntityConvertible<ChargeSchedulePhase2Entity> {

    override fun toEntity() =
            ChargeSchedulePhase2Entity(
                    startDateTime = startDateTime,
                    mode = mode
            )
}

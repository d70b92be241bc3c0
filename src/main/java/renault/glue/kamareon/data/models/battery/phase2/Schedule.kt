/*
 * Holds one charge schedule read from JSON, with an optional id, an activation flag and a Day for
 * each weekday, and turns it into a ChargeScheduleEntity. The conversion keeps which weekdays are
 * present plus a single start time and duration, so any per-day differences in those two values
 * are dropped.
 */
package renault.glue.kamareon.data.models.battery.phase2

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity
import unnamed.EntityConvertible
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Schedule(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "activated") val activated: Boolean? = null,
        @Json(name = "monday") val monday: Day? = null,
        @Json(name = "tuesday") val tuesday: Day? = null,
        @Json(name = "wednesday") val wednesday: Day? = null,
        @Json(name = "friday") val friday: Day? = null,
        @Json(name = "thursday") val thursday: Day? = null,
        @Json(name = "saturday") val saturday: Day? = null,
        @Json(name = "sunday") val sunday: Day? = null
) : EntityConvertible<ChargeScheduleEntity> {

    /**
     * A missing id becomes 0 and a missing activated becomes false. A day counts as scheduled
     * whenever its object is non-null, whatever that object contains.
     */
    override fun toEntity(): ChargeScheduleEntity {
        val entity = ChargeScheduleEntity(
                id = this.id ?: 0,
                activated = this.activated ?: false
        )

        entity.hasMonday = this.monday != null
        entity.hasTuesday = this.tuesday != null
        entity.hasWednesday = this.wednesday != null
        entity.hasThursday = this.thursday != null
        entity.hasFriday = this.friday != null
        entity.hasSaturday = this.saturday != null
        entity.hasSunday = this.sunday != null

        // Start time and duration come from the first scheduled day of the week
        val day = when {
            entity.hasMonday -> this.monday
            entity.hasTuesday -> this.tuesday
            entity.hasWednesday -> this.wednesday
            entity.hasThursday -> this.thursday
            entity.hasFriday -> this.friday
            entity.hasSaturday -> this.saturday
            entity.hasSunday -> this.sunday
            else -> null
        }

        // When no day is present, startTime and duration keep whatever ChargeScheduleEntity sets
        // by default. For example, if only thursday and sunday are set, thursday's start time and
        // duration are used.
        day?.let {
            entity.startTime = it.startTime
            entity.duration = it.duration
        }

        return entity
    }

}

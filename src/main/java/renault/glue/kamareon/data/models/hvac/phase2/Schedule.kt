/*
 * Models one HVAC schedule from JSON and converts it to an HvacScheduleEntity. toEntity copies id,
 * activated and targetTemperature, and sets a presence flag for each weekday. It then takes
 * readyAtTime from the first present day, checking Monday through Sunday in order.
 */
package renault.glue.kamareon.data.models.hvac.phase2

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity
import unnamed.EntityConvertible

@Keep
@JsonClass(generateAdapter = true)
data class Schedule(
    @Json(name = "id")                val id: Int = 0,
    @Json(name = "activated")         val activated: Boolean,
    @Json(name = "targetTemperature") val targetTemperature: Double? = null,
    @Json(name = "monday")            val monday: Day? = null,
    @Json(name = "tuesday")           val tuesday: Day? = null,
    @Json(name = "wednesday")         val wednesday: Day? = null,
    @Json(name = "thursday")          val thursday: Day? = null,
    @Json(name = "friday")            val friday: Day? = null,
    @Json(name = "saturday")          val saturday: Day? = null,
    @Json(name = "sunday")            val sunday: Day? = null
) : EntityConvertible<HvacScheduleEntity> {

    override fun toEntity(): HvacScheduleEntity {
        val entity = HvacScheduleEntity(
            id = id,
            activated = activated,
            targetTemperature = targetTemperature
        ).apply {
            // A day counts as scheduled when its object is present, even if that object's
            // readyAtTime is null.
            hasMonday    = monday != null
            hasTuesday   = tuesday != null
            hasWednesday = wednesday != null
            hasThursday  = thursday != null
            hasFriday    = friday != null
            hasSaturday  = saturday != null
            hasSunday    = sunday != null
        }

        // The first scheduled day of the week supplies the ready-at time
        val firstActiveDay =
            if (entity.hasMonday)         monday
            else if (entity.hasTuesday)   tuesday
            else if (entity.hasWednesday) wednesday
            else if (entity.hasThursday)  thursday
            else if (entity.hasFriday)    friday
            else if (entity.hasSaturday)  saturday
            else if (entity.hasSunday)    sunday
            else null

        // Example: with monday and tuesday null and wednesday holding "08:00", readyAtTime becomes
        // "08:00" even if friday holds another time. A present day with a null time copies null,
        // and with no present days the entity is returned unchanged.
        return if (firstActiveDay != null) entity.copy(readyAtTime = firstActiveDay.readyAtTime) else entity
    }
}

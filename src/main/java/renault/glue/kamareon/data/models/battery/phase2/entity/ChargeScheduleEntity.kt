/*
 * Holds one cached charge schedule for a vehicle. Its weekdays are kept as bits in dayInts through
 * DaysToIntConverter, and toDTO turns it into a Schedule. @Parcelize generates the Parcelable code
 * from the constructor properties.
 */
package renault.glue.kamareon.data.models.battery.phase2.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import renault.glue.kamareon.data.models.battery.phase2.Day
import renault.glue.kamareon.data.models.battery.phase2.Schedule
import unnamed.CacheableEntry as BatteryEntity
import unnamed.DtoConvertible

@Keep
@Parcelize
data class ChargeScheduleEntity(
    val vin: String = "",
    val id: Int = 0,
    val activated: Boolean = false,
    var startTime: String? = null,
    var duration: Int? = null,
    override var dayInts: Int = 0,
    override var lastUpdateCacheInMilli: Long = System.currentTimeMillis()
) : BatteryEntity, DaysToIntConverter, DtoConvertible<Schedule>, Parcelable {

    // One shared Day instance is used for every selected weekday.
    override fun toDTO(): Schedule {
        val day = Day(startTime, duration)
        // Days that are not selected stay null. For example, dayInts 65 (Monday 64 + Sunday 1)
        // fills only monday and sunday, and both point to the same Day.
        return Schedule(
            id = id,
            activated = activated,
            monday = if (hasMonday) day else null,
            tuesday = if (hasTuesday) day else null
            , wednesday = if (hasWednesday) day else null
            , thursday = if (hasThursday) day else null
            , friday = if (hasFriday) day else null
            , saturday = if (hasSaturday) day else null
            , sunday = if (hasSunday) day else null
        )
    }
}

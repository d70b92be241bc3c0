/*
 * Holds one charge or climate (HVAC) schedule in a single shape, so both kinds can be listed,
 * compared and passed between Android components. The two companion factories build items from
 * phase-2 charge and HVAC schedule entities, turning the entity's time string into hour and minute
 * fields read in UTC by default; for charge schedules they also derive the end from start plus
 * duration. getScheduleInfos expands an activated item into one entry per flagged weekday.
 * writeToParcel and CREATOR must keep the same field order and null markers, and equals and
 * hashCode cover the same eleven properties.
 */
package com.pelderio.carrepo.schedules

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.pelderio.core.utils.time.KamereonTimeFormat

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity
import renault.glue.kamareon.data.models.battery.phase2.entity.DaysToIntConverter
import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity

import unnamed.CarListItem
import unnamed.DateUtils4 as DateUtils
import unnamed.ScheduleInfo

/**
 * This class represents a charge or HVAC schedule of a car.
 */

@Keep
data class ChargeScheduleItem(
    val id: Int = 0,
    var activated: Boolean = false,
    var targetTemperature: Double? = null,
    val hour: Int? = null,
    val minute: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val hourEnd: Int? = null,
    val minuteEnd: Int? = null,
    val duration: Int? = null,
    override var dayInts: Int = 0
) : CarListItem(1), Parcelable, DaysToIntConverter {

    /**
     * Returns one entry per scheduled day, or an empty list when the schedule is not activated.
     */
    fun getScheduleInfos(calendar: Calendar = GregorianCalendar()): List<ScheduleInfo> {
        // Inactive schedules yield nothing whatever dayInts holds, so callers need no separate
        // activated check.
        if (!activated) return emptyList()

        // Entries are appended Monday first through Sunday, regardless of the calendar's first day
        // of week. Each entry carries the same times and temperature, and its today flag is true
        // only when the calendar's DAY_OF_WEEK equals that entry's day. For example, with the
        // default calendar on a Wednesday, only the WEDNESDAY entry is marked.
        val schedules = arrayListOf<ScheduleInfo>()
        if (hasMonday) schedules.add(ScheduleInfo(Calendar.MONDAY, hour, hourEnd, minute, minuteEnd, duration, startTime, endTime,
            calendar[Calendar.DAY_OF_WEEK] == Calendar.MONDAY, targetTemperature))
        if (hasTuesday) schedules.add(ScheduleInfo(Calendar.TUESDAY, hour, hourEnd, minute, minuteEnd, duration, startTime, endTime,
            calendar[Calendar.DAY_OF_WEEK] == Calendar.TUESDAY, targetTemperature))
        if (hasWednesday) schedules.add(ScheduleInfo(Calendar.WEDNESDAY, hour, hourEnd, minute, minuteEnd, duration, startTime, endTime,
            calendar[Calendar.DAY_OF_WEEK] == Calendar.WEDNESDAY, targetTemperature))
        if (hasThursday) schedules.add(ScheduleInfo(Calendar.THURSDAY, hour, hourEnd, minute, minuteEnd, duration, startTime, endTime,
            calendar[Calendar.DAY_OF_WEEK] == Calendar.THURSDAY, targetTemperature))
        if (hasFriday) schedules.add(ScheduleInfo(Calendar.FRIDAY, hour, hourEnd, minute, minuteEnd, duration, startTime, endTime,
            calendar[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY, targetTemperature))
        if (hasSaturday) schedules.add(ScheduleInfo(Calendar.SATURDAY, hour, hourEnd, minute, minuteEnd, duration, startTime, endTime,
            calendar[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY, targetTemperature))
        if (hasSunday) schedules.add(ScheduleInfo(Calendar.SUNDAY, hour, hourEnd, minute, minuteEnd, duration, startTime, endTime,
            calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY, targetTemperature))

        return schedules
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChargeScheduleItem> {
            override fun createFromParcel(parcel: Parcel): ChargeScheduleItem {
                // Reads fields in exactly the order writeToParcel writes them. Each nullable
                // number is preceded by an int flag: 0 means null, anything else means a value
                // follows. Strings need no flag because readString returns null for a null written
                // by writeString.
                return ChargeScheduleItem(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ChargeScheduleItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an item from a charge schedule entity, with targetTemperature always null. The
         * calendar's time zone decides how hour and minute are read (UTC unless a caller passes
         * another), and a passed calendar is left set to the computed end time.
         */
        @JvmStatic
        @JvmOverloads
        fun fromChargeEntity(entity: ChargeScheduleEntity, calendar: GregorianCalendar= GregorianCalendar(DateUtils.TZ_UTC), locale: Locale = Locale.getDefault()): ChargeScheduleItem {
            var hour: Int? = null
            var minute: Int? = null
            var endHour: Int? = null
            var endMinute: Int? = null
            var endTime: String? = null

            val start = DateUtils.formatKamereonDateTime(
                entity.startTime,
                KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT,
                locale
            )
            // If the start string cannot be parsed, every derived time field and endTime stay
            // null, while the raw startTime and duration are still kept.
            if (start != null) {
                calendar.timeInMillis = start.timeInMillis
                hour = calendar[GregorianCalendar.HOUR_OF_DAY]
                minute = calendar[GregorianCalendar.MINUTE]

                // get end time
                calendar.timeInMillis = start.timeInMillis + (entity.duration ?: 0) * 60 * 1000
                // Duration counts minutes. For example, a 22:30 start with duration 90 ends at
                // 00:00 the next day, giving endHour 0 and endMinute 0; a null duration makes the
                // end equal the start.
                endTime = DateUtils.formatToServerTime(
                    calendar,
                    KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT.timeFormatFallback
                )
                endHour = calendar[GregorianCalendar.HOUR_OF_DAY]
                endMinute = calendar[GregorianCalendar.MINUTE]
            }
            return ChargeScheduleItem(
                entity.id,
                entity.activated,
                null,
                hour,
                minute,
                entity.startTime,
                endTime,
                endHour,
                endMinute,
                entity.duration,
                entity.dayInts
            )
        }

        /**
         * Builds an item from an HVAC schedule entity. readyAtTime becomes startTime and is the
         * only time parsed; the end fields and duration stay null, and the entity's target
         * temperature is carried over.
         */
        @JvmStatic
        @JvmOverloads
        fun fromHvacEntity(entity: HvacScheduleEntity, calendar: GregorianCalendar= GregorianCalendar(DateUtils.TZ_UTC), locale: Locale = Locale.getDefault()): ChargeScheduleItem {
            var hour: Int? = null
            var minute: Int? = null

            val start = DateUtils.formatKamereonDateTime(
                entity.readyAtTime,
                KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT,
                locale
            )
            if (start != null) {
                calendar.timeInMillis = start.timeInMillis
                hour = calendar[GregorianCalendar.HOUR_OF_DAY]
                minute = calendar[GregorianCalendar.MINUTE]
            }
            return ChargeScheduleItem(
                entity.id,
                entity.activated,
                entity.targetTemperature,
                hour,
                minute,
                entity.readyAtTime,
                null,
                null,
                null,
                null,
                entity.dayInts)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable number is written as a flag int (0 for null, 1 before the value). Adding or
     * reordering a field must be mirrored in createFromParcel, or every later field is read
     * misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (activated) 1 else 0)
        if (targetTemperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(targetTemperature!!)
        }
        if (hour == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(hour!!) }
        if (minute == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(minute!!) }
        parcel.writeString(startTime)
        parcel.writeString(this.endTime)
        if (hourEnd == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(hourEnd!!) }
        if (minuteEnd == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(minuteEnd!!) }
        if (duration == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(duration) }
        parcel.writeInt(dayInts)
    }

    /**
     * Compares the same eleven properties that hashCode combines, so equal items hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargeScheduleItem) return false

        if (id != other.id) return false
        if (activated != other.activated) return false
        if ((targetTemperature as Any?) != other.targetTemperature) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false
        if (startTime != other.startTime) return false
        if (this.endTime != other.endTime) return false
        if (hourEnd != other.hourEnd) return false
        if (minuteEnd != other.minuteEnd) return false
        if (duration != other.duration) return false
        if (dayInts != other.dayInts) return false

        return true
    }

    /**
     * Folds each property with a multiplier of 31, using 0 for null values. Because activated,
     * targetTemperature and dayInts are mutable, changing them while an item sits in a hash-based
     * collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (if (activated) 1 else 0)
        result = 31 * result + (targetTemperature?.hashCode() ?: 0)
        result = 31 * result + (hour?.hashCode() ?: 0)
        result = 31 * result + (minute?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (this.endTime?.hashCode() ?: 0)
        result = 31 * result + (hourEnd?.hashCode() ?: 0)
        result = 31 * result + (minuteEnd?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + dayInts.hashCode()
        return result
    }
}

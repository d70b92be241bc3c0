/*
 * Holds one weekly schedule entry, either charging or climate (HVAC), in a form the UI can use.
 * The two factory methods turn server entities into items: they parse the server time string and
 * read hour and minute through a calendar, which is in UTC by default. writeToParcel and CREATOR
 * pass the item between Android components, and they must stay in step field by field.
 * getScheduleInfos expands an activated item into one ScheduleInfo per selected weekday, and every
 * entry carries the same time, duration and temperature.
 */
package com.accenture.bradeza.features.schedule.model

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

import unnamed.BaseChargeSchedule
import unnamed.ScheduleInfo
import unnamed.ServerTimeFormatter

/**
 * activated and targetTemperature are var, and a data class includes every constructor property in
 * equals and hashCode, so changing either one changes how the item compares and hashes.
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
) : BaseChargeSchedule(1), DaysToIntConverter, Parcelable {

    /**
     * The list always runs Monday first and Sunday last, whatever the calendar's first day of the
     * week is. The default calendar is the current moment in the device time zone. For example, an
     * activated item with Monday and Friday selected, checked on a Friday, gives two entries, and
     * only the second has isToday set.
     */
    fun getScheduleInfos(calendar: Calendar = GregorianCalendar()): List<ScheduleInfo> {
        // An inactive item yields an empty list even when days are selected.
        if (activated.not()) return emptyList()
        return mutableListOf<ScheduleInfo>().apply {
            // isToday is true only for the entry whose day matches calendar's DAY_OF_WEEK. At
            // most one entry is flagged, and none is flagged when today is not a selected day.
            if (hasMonday) {
                add(
                    ScheduleInfo(
                        isToday = calendar[Calendar.DAY_OF_WEEK] == Calendar.MONDAY,
                        day = Calendar.MONDAY,
                        duration = duration,
                        hour = hour,
                        minute = minute,
                        startTime = startTime,
                        targetTemperature = targetTemperature
                    )
                )
            }
            if (hasTuesday) {
                add(
                    ScheduleInfo(
                        isToday = calendar[Calendar.DAY_OF_WEEK] == Calendar.TUESDAY,
                        day = Calendar.TUESDAY,
                        duration = duration,
                        hour = hour,
                        minute = minute,
                        startTime = startTime,
                        targetTemperature = targetTemperature
                    )
                )
            }
            if (hasWednesday) {
                add(
                    ScheduleInfo(
                        isToday = calendar[Calendar.DAY_OF_WEEK] == Calendar.WEDNESDAY,
                        day = Calendar.WEDNESDAY,
                        duration = duration,
                        hour = hour,
                        minute = minute,
                        startTime = startTime,
                        targetTemperature = targetTemperature
                    )
                )
            }
            if (hasThursday) {
                add(
                    ScheduleInfo(
                        isToday = calendar[Calendar.DAY_OF_WEEK] == Calendar.THURSDAY,
                        day = Calendar.THURSDAY,
                        duration = duration,
                        hour = hour,
                        minute = minute,
                        startTime = startTime,
                        targetTemperature = targetTemperature
                    )
                )
            }
            if (hasFriday) {
                add(
                    ScheduleInfo(
                        isToday = calendar[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY,
                        day = Calendar.FRIDAY,
                        duration = duration,
                        hour = hour,
                        minute = minute,
                        startTime = startTime,
                        targetTemperature = targetTemperature
                    )
                )
            }
            if (hasSaturday) {
                add(
                    ScheduleInfo(
                        isToday = calendar[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY,
                        day = Calendar.SATURDAY,
                        duration = duration,
                        hour = hour,
                        minute = minute,
                        startTime = startTime,
                        targetTemperature = targetTemperature
                    )
                )
            }
            // Sunday is appended last even though Calendar.SUNDAY has the lowest constant value
            // (1), so the list order does not follow the numeric day values.
            if (hasSunday) {
                add(
                    ScheduleInfo(
                        isToday = calendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY,
                        day = Calendar.SUNDAY,
                        duration = duration,
                        hour = hour,
                        minute = minute,
                        startTime = startTime,
                        targetTemperature = targetTemperature
                    )
                )
            }
        }
    }

    /**
     * Nothing written holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int =
        0

    /**
     * The write order here must match the read order in createFromParcel exactly. Each nullable
     * number is preceded by an int flag, 0 for absent and 1 for present. For example, hour = null
     * and minute = 30 write 0, then 1 and 30.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The reader treats any nonzero int as true.
        dest.writeInt(if (activated) 1 else 0)
        when (targetTemperature) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The !! is needed because targetTemperature is a var, so Kotlin will not
                // smart-cast it after the null branch. The val fields below smart-cast without it.
                dest.writeDouble(targetTemperature!!)
            }
        }
        when (hour) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(hour)
            }
        }
        when (minute) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(minute)
            }
        }
        // The strings are written directly because writeString accepts null and the matching
        // readString returns it.
        dest.writeString(startTime)
        dest.writeString(endTime)
        when (hourEnd) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(hourEnd)
            }
        }
        when (minuteEnd) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(minuteEnd)
            }
        }
        when (duration) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(duration)
            }
        }
        // dayInts is written last and read last.
        dest.writeInt(dayInts)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeScheduleItem> = object : Parcelable.Creator<ChargeScheduleItem> {

            override fun newArray(size: Int): Array<ChargeScheduleItem?> {
                return arrayOfNulls(size)
            }

            // Kotlin evaluates arguments in the order they are written at the call site, so the
            // order of these named arguments is the read order. It must mirror writeToParcel.
            override fun createFromParcel(source: Parcel): ChargeScheduleItem {
                return ChargeScheduleItem(
                    id = source.readInt(),
                    activated = source.readInt() != 0,
                    targetTemperature = if (source.readInt() == 0) null else source.readDouble(),
                    hour = if (source.readInt() == 0) null else source.readInt(),
                    minute = if (source.readInt() == 0) null else source.readInt(),
                    startTime = source.readString(),
                    endTime = source.readString(),
                    hourEnd = if (source.readInt() == 0) null else source.readInt(),
                    minuteEnd = if (source.readInt() == 0) null else source.readInt(),
                    duration = if (source.readInt() == 0) null else source.readInt(),
                    dayInts = source.readInt()
                )
            }
        }

        /**
         * The calendar is mutated, so a caller that passes its own calendar will find it changed.
         * Hours and minutes come out in that calendar's time zone, which is UTC by default. The
         * end time is the start plus the duration in minutes, and a missing duration counts as 0,
         * so the end equals the start. For example, a start of 22:30 with a duration of 90 gives
         * endHour 0 and endMinute 0.
         */
        @JvmStatic
        @JvmOverloads
        fun fromChargeEntity(
            entity: ChargeScheduleEntity,
            calendar: GregorianCalendar = GregorianCalendar(ServerTimeFormatter.TZ_UTC),
            locale: Locale = Locale.getDefault()
        ): ChargeScheduleItem {
            val inputTimeFormat = KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT
            val startTime = ServerTimeFormatter.formatKamereonDateTime(entity.startTime, inputTimeFormat, locale)
            var startHour: Int? = null
            var startMinute: Int? = null
            var endTime: String? = null
            var endHour: Int? = null
            var endMinute: Int? = null
            // When the start string does not parse, every derived field stays null, but startTime
            // below still keeps the raw entity string.
            if (startTime != null) {
                // The parsed instant is copied into the calendar so that the hour and minute are
                // read in the calendar's zone.
                calendar.timeInMillis = startTime.timeInMillis
                startHour = calendar.get(Calendar.HOUR_OF_DAY)
                startMinute = calendar.get(Calendar.MINUTE)
                calendar.timeInMillis = startTime.timeInMillis + (entity.duration ?: 0) * 60 * 1000
                // endTime is rebuilt from the calendar with timeFormatFallback, while startTime is
                // stored as received, so the two strings need not share one format.
                endTime = ServerTimeFormatter.formatToServerTime(calendar, inputTimeFormat.timeFormatFallback)
                endHour = calendar.get(Calendar.HOUR_OF_DAY)
                endMinute = calendar.get(Calendar.MINUTE)
            }
            // targetTemperature is left null for charge schedules.
            return ChargeScheduleItem(
                id = entity.id,
                activated = entity.activated,
                duration = entity.duration,
                startTime = entity.startTime,
                hour = startHour,
                minute = startMinute,
                endTime = endTime,
                hourEnd = endHour,
                minuteEnd = endMinute,
                dayInts = entity.dayInts
            )
        }

        /**
         * The HVAC schedule has no duration or end time. readyAtTime supplies the hour, the minute
         * and startTime, and the temperature is carried over. The supplied calendar is mutated in
         * the same way as in fromChargeEntity.
         */
        @JvmStatic
        @JvmOverloads
        fun fromHvacEntity(
            entity: HvacScheduleEntity,
            calendar: GregorianCalendar = GregorianCalendar(ServerTimeFormatter.TZ_UTC),
            locale: Locale = Locale.getDefault()
        ): ChargeScheduleItem {
            val readyAtTime = ServerTimeFormatter.formatKamereonDateTime(
                entity.readyAtTime,
                KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT,
                locale
            )
            var hour: Int? = null
            var minute: Int? = null
            if (readyAtTime != null) {
                calendar.timeInMillis = readyAtTime.timeInMillis
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
            }
            return ChargeScheduleItem(
                id = entity.id,
                activated = entity.activated,
                hour = hour,
                minute = minute,
                targetTemperature = entity.targetTemperature,
                startTime = entity.readyAtTime,
                dayInts = entity.dayInts
            )
        }
    }
}

package com.accenture.myrenault.features.remotecharge.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ChargeDayEntity
import unnamed.DateFormatter
import unnamed.WordingUtils as WordingLookup
import unnamed.getDayWordingKey
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Parcelable is implemented by hand. writeToParcel and the Parcel constructor must list fields in
 * exactly the same order and types.
 */
data class ChargeCalendarItem(
    val dayOfWeek: String,
    val startTime: String,
    val duration: Int,
    val activationState: Boolean,
    val editableState: Boolean,
    val calendarDayOfWeek: Int,
    val unscheduledTitle: String,
    val startTimeLabel: String,
    val durationLabel: String,
    val hour: Int? = null,
    val minute: Int? = null
) : Parcelable {

    /**
     * Constructor used to create an instance from this class.
     * @param startTime The charge schedule start time
     * @param duration The charge schedule duration
     * @param activationState The charge schedule activation mode
     * @param calendarDayOfWeek The charge schedule day of calendar
     * @param wording Wording containing calendar days
     */
    constructor(
        startTime: String,
        duration: Int,
        activationState: Boolean,
        calendarDayOfWeek: Int,
        wording: Map<String, String>
    ) : this (
            WordingLookup.getOrKey(wording, getDayWordingKey(calendarDayOfWeek)),
            startTime,
            duration,
            activationState,
            startTime.isNotEmpty() && duration > 0,
            calendarDayOfWeek,
            WordingLookup.getOrKey(wording, "charge_schedule_edit_title"),
            WordingLookup.getOrKey(wording, "charge_schedule_start_time"),
            WordingLookup.getOrKey(wording, "charge_schedule_duration")
    )


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dayOfWeek)
        parcel.writeString(startTime)
        parcel.writeInt(duration)
        // Booleans travel as one byte, 1 or 0, and are read back as "not zero".
        parcel.writeByte(if (activationState) 1 else 0)
        parcel.writeByte(if (editableState) 1 else 0)
        parcel.writeInt(calendarDayOfWeek)
        parcel.writeString(unscheduledTitle)
        parcel.writeString(startTimeLabel)
        parcel.writeString(durationLabel)
        // writeValue keeps a null hour or minute. On reading, readValue with "as? Int" turns it
        // back into null.
        parcel.writeValue(hour)
        parcel.writeValue(minute)
    }

    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<ChargeCalendarItem> = object : Parcelable.Creator<ChargeCalendarItem> {
            override fun createFromParcel(parcel: Parcel) = ChargeCalendarItem(parcel)
            override fun newArray(size: Int): Array<ChargeCalendarItem?> = arrayOfNulls(size)
        }

        /**
         * An empty start time and zero duration make editableState false, so this item renders
         * with the unscheduled layout. hour and minute stay null.
         */
        fun createDefault(
            calendarDayOfWeek: Int,
            wording: Map<String, String>
        ): ChargeCalendarItem = ChargeCalendarItem (
                startTime = "",
                duration = 0,
                activationState = false,
                calendarDayOfWeek = calendarDayOfWeek,
                wording = wording
            )


        /**
         * Factory function to create instance from a charge day entity.
         * Converts UTC charge dates to current device time zone, and set
         * Edit and Activated properties.
         * @param chargeDayEntity Source entity
         * @param wording Wording containing calendar days strings
         * @param tzFrom Input datetimes time zone. UTC by default
         * @param tzTo Output datetimes time zone. Device time zone by default
         * @param locale User locale for parsing
         * @return Item created from source charge day entity
         */
        @JvmOverloads
        fun from(
            chargeDayEntity: ChargeDayEntity,
            wording: Map<String, String>,
            tzFrom: TimeZone = DateFormatter.TZ_UTC,
            tzTo: TimeZone = TimeZone.getDefault(),
            locale: Locale = Locale.getDefault()
        ): ChargeCalendarItem {

            // Start datetime
            val startDatetimeStr = chargeDayEntity.startTime?.let {
                DateFormatter.dateFromTzToTz(it, tzFrom, tzTo)
            }

            // Duration
            val duration = chargeDayEntity.duration ?: 0

            // Time from start date
            val time = chargeDayEntity.startTime?.let {
                // The start time is parsed a second time into a Calendar in the target zone so
                // hour and minute can be read. A null start time leaves hour and minute null.
                DateFormatter.parseFromTzToTz(it, tzFrom, tzTo, locale)
            }

            // Hours and minutes from start date
            val startHour = time?.get(Calendar.HOUR_OF_DAY)
            // HOUR_OF_DAY gives 0–23, independent of the 12/24-hour display setting.
            val startMin = time?.get(Calendar.MINUTE)


            // editableState is (start time present and non-empty) and (duration > 0), the same
            // rule as the secondary constructor. For example, a null entity duration becomes 0, so
            // the item is not editable.
            return ChargeCalendarItem (
                dayOfWeek = WordingLookup.getOrKey(wording, getDayWordingKey(chargeDayEntity.day)),
                startTime = startDatetimeStr ?: "",
                duration = duration,
                activationState = chargeDayEntity.activationState ?: false,
                editableState = startDatetimeStr?.isNotEmpty() ?: false && duration > 0,
                calendarDayOfWeek = chargeDayEntity.day,
                unscheduledTitle = WordingLookup.getOrKey(wording, "charge_schedule_edit_title"),
                startTimeLabel = WordingLookup.getOrKey(wording, "charge_schedule_start_time"),
                durationLabel = WordingLookup.getOrKey(wording, "charge_schedule_duration"),
                hour = startHour,
                minute = startMin
            )
        }
    }


    /**
     * Strings read back as null become "". Field order mirrors writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int
            )
}

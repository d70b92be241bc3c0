/*
 * Formats charge times and durations for display and answers timing questions about a charge,
 * using DateUtils4 for parsing, zone conversion and formatting, and the held wording map for day
 * names and units. No method changes the class's own state, but the two calendar checks may
 * overwrite the calendars passed to them.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.core.utils.time.DateTimeParser
import com.pelderio.core.utils.time.KamereonTimeFormat
import java.time.Duration
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class ChargeTimeFormatter(private val wording: Map<String, String>) {

    fun formatDateScheduledCharge(time: String): String {
        // Formats the UTC time and returns the second part of the resulting pair, or an empty
        // string when formatting gives null.
        return DateUtils4.formatDateToPairString(
            time,
            GregorianCalendar(DateUtils4.TZ_UTC),
            KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT,
            Locale.getDefault()
        )?.second.orEmpty()
    }


    fun formatChargeStartTime(startTime: String, is24HourFormat: Boolean = false): String {
        val devicePattern = "HHmm"
        // Shifts startTime from UTC to the device time zone before formatting, with HHmm given as
        // the device pattern.
        return DateUtils4.getUserFormatTime(
            is24HourFormat,
            DateUtils4.dateFromTzToTz(
                time = startTime,
                tzFrom = DateUtils4.TZ_UTC,
                tzTo = TimeZone.getDefault()
            ),
            devicePattern
        )
    }

    fun formatChargeDuration(timeForChargeUtcLocal: Boolean, remainingChargeTime: Long): String {
        val minutesInHour = 60L
        // remainingChargeTime is in minutes: 125 gives 125 % 60 = 5 and 125 / 60 = 2, so the
        // result is 2h05; hours are not padded, so 600 gives 10h00.
        val remainingMinutes = remainingChargeTime % minutesInHour

        val hour = (remainingChargeTime / minutesInHour).toString()
        val hourSize = hour.length
        val minute =
            if (remainingMinutes.toString().length == 1) "0$remainingMinutes" else "$remainingMinutes"
        return hour + "h" + minute
    }


    fun isChargeNotFinished(
        formattedStartDate: String? = null,
        chargeDuration: Int? = null,
        defaultCalendar: Calendar = GregorianCalendar(DateUtils4.TZ_UTC),
        advancedCalendar: Calendar = GregorianCalendar(DateUtils4.TZ_UTC),
        locale: Locale = Locale.getDefault(),
    ): Boolean {
        val startChargeCalendar = DateUtils4.formatKamereonDateTime(
            formattedStartDate,
            KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT,
            locale,
        )
        startChargeCalendar?.let {
            defaultCalendar.timeInMillis = startChargeCalendar.timeInMillis
            // The product uses Int arithmetic, so it stays exact only up to 35791 minutes.
            advancedCalendar.timeInMillis =
                startChargeCalendar.timeInMillis + (chargeDuration ?: 0) * 60 * 1000
        }

        // After a successful parse this is true only when the duration is positive, for example 90
        // minutes puts the end 5,400,000 ms past the start; null or 0 gives equal calendars and
        // false. If parsing gives null, both calendars keep the values they came with.
        return (advancedCalendar.after(defaultCalendar))
    }

    fun getDayWording(day: Int): String {
        // Shifts the number down by one and wraps 1 to 7, so 2 reads generic_day_1_crop; values
        // outside 1..7 give an empty string.
        return when (day) {
            1 -> wording.getOrKey("generic_day_7_crop")
            2 -> wording.getOrKey("generic_day_1_crop")
            3 -> wording.getOrKey("generic_day_2_crop")
            4 -> wording.getOrKey("generic_day_3_crop")
            5 -> wording.getOrKey("generic_day_4_crop")
            6 -> wording.getOrKey("generic_day_5_crop")
            7 -> wording.getOrKey("generic_day_6_crop")
            else -> ""
        }
    }

    fun getChargeEndDateTime(
        startDateTime: String,
        maxChargeDuration: Int
    ): String {
        // Expects an ISO local time and wraps past midnight: 22:30 plus 180 minutes gives 01:30;
        // malformed input throws DateTimeParseException.
        val planChargeStartHourDateTime = LocalTime.parse(startDateTime)
        val duration = Duration.ofMinutes(maxChargeDuration.toLong())
        return planChargeStartHourDateTime.plus(duration).toString()
    }

    fun isEndChargeSameDay(
        formattedStartDate: String? = null,
        chargeDuration: Int? = null,
        defaultCalendar: Calendar = GregorianCalendar(DateUtils4.TZ_UTC),
        advancedCalendar: Calendar = GregorianCalendar(DateUtils4.TZ_UTC),
        locale: Locale = Locale.getDefault(),
    ): Pair<Boolean, Int> {

        val startChargeCalendar = DateUtils4.formatKamereonDateTime(
            formattedStartDate,
            KamereonTimeFormat.SCHEDULE_PHASE2_TIME_FORMAT,
            locale,
        )
        startChargeCalendar?.let {
            defaultCalendar.timeInMillis = startChargeCalendar.timeInMillis
            advancedCalendar.timeInMillis =
                startChargeCalendar.timeInMillis + (chargeDuration ?: 0) * 60 * 1000
        }

        // Compares only the day of week in the calendars' zone, UTC by default, so 23:00 plus 120
        // minutes gives false and the next day's number, which is in the 1..7 range that
        // getDayWording takes.
        return Pair(
            advancedCalendar.get(Calendar.DAY_OF_WEEK) == defaultCalendar.get(Calendar.DAY_OF_WEEK),
            advancedCalendar.get(Calendar.DAY_OF_WEEK)
        )
    }

    fun convertTime(timestamp: String?): String? {
        if (timestamp == null) return null
        val timeStampDate = DateTimeParser.parse(timestamp)

        // Measures from now to the parsed time: 2 h 5 min ahead gives 2, the hour unit, then an
        // unpadded 5; 40 min gives 40 and the minute unit; past times, times a day or more away,
        // under a minute, or an unparsable timestamp give null.
        return timeStampDate?.let { timeStampToDate ->
            val difference = Duration.between(
                Date().toInstant(), timeStampToDate.toInstant()
            )

            when {
                difference.toHoursPart() > 0 && difference.toDaysPart() <= 0 -> {
                    difference.toHoursPart()
                        .toString() + wording.getOrKey("generic_hour_unit") + difference.toMinutesPart()
                }
                difference.toMinutesPart() > 0 && difference.toDaysPart() <= 0 -> {
                    difference.toMinutesPart().toString() + wording.getOrKey("generic_minute_unit")
                }
                else -> null
            }
        }
    }

    companion object
}

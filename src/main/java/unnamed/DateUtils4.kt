/*
 * Converts between date and time strings, java.util Date and Calendar values, epoch milliseconds
 * and java.time or kotlinx.datetime types, and formats them for display. Everything lives on one
 * stateless object. The only shared values are the UTC TimeZone and defaultFormatter, which
 * returns the object itself. Parsing goes through helpers such as stringToDate, getUtcCalendar and
 * string2Date, which build their formatter on each call and turn parse failures into null, so
 * callers can chain fallback patterns with the elvis operator. Each method picks its own zone:
 * some parse in UTC, others in the device default zone, and checks against "now" use either
 * java.time.Instant or the kotlinx Clock read in UTC.
 */
package unnamed

import android.text.TextUtils
import com.pelderio.core.getOrKey
import com.pelderio.core.utils.time.KamereonTimeFormat
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.monthsUntil
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDate
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils4 {
    /**
     * UTC zone used by formatToServerTime, by the source side of convertTimeStringToPattern and by
     * formatElapsedWithSpace.
     */
    val TZ_UTC: TimeZone = TimeZone.getTimeZone("UTC")

    /** Callers that hold a formatter instance (DateFormatter.defaultFormatter) get this object. */
    val defaultFormatter: DateUtils4 get() = this

    /**
     * Returns the start of the calendar's day plus the given hours and minutes, with a null part
     * counting as zero. For example, hour 8 and minutes 30 add 28,800,000 + 1,800,000 = 30,600,000
     * ms to midnight. The day boundary comes from roundBeginDay, which works in the device default
     * zone rather than the calendar's own zone. Hours above 23 spill into the next day.
     */
    private fun offsetHourWithCurrentDate(hour: Int?, minutes: Int?, calendar: Calendar): Date {
        val offsetTime = (hour?.times(3600000) ?: 0) + (minutes?.times(60000) ?: 0)
        return Date(roundBeginDay(calendar.time).time + offsetTime)
    }

    /**
     * A null input gives null, and a ParseException or NullPointerException also gives null. The
     * formatter that does the parsing keeps the device default zone.
     * SimpleDateFormat.parse(String) ignores trailing text after the pattern matches.
     */
    fun stringToDate(date: String?, pattern: String, locale: Locale = Locale.getDefault()): Date? {
        if (date == null) return null
        return try {
            SimpleDateFormat(pattern, locale).timeZone = TimeZone.getTimeZone("UTC")
            SimpleDateFormat(pattern, locale).parse(date)
        } catch (e: ParseException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    @JvmOverloads
    fun dateToString(date: Date?, pattern: String, locale: Locale = Locale.getDefault()): String? {
        // A null date gives the placeholder "--" instead of null. A malformed pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException, which this method does not
        // catch.
        if (date == null) return "--"
        return try {
            val simpleDateFormat = SimpleDateFormat(pattern, locale)
            simpleDateFormat.format(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Parses in the device default zone and locale and returns epoch milliseconds. Text that does
     * not match throws ParseException, because there is no catch here.
     */
    fun toTimeStamp(dateString: String, dateFormat: String? = "dd/MM/yyyy"): Long {
        val simpleDateFormat = SimpleDateFormat(dateFormat)
        val date = simpleDateFormat.parse(dateString) as Date
        return date.time
    }

    /**
     * Formats the instant in the device default zone. Any exception, including a null or malformed
     * pattern, gives null.
     */
    fun getDateFromTimestamp(timestamp: Long, dateFormat: String? = "dd/MM/yyyy"): String? {
        return try {
            val formatter = SimpleDateFormat(dateFormat)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            formatter.format(calendar.time)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Renders in GMT whatever the device zone is. With no date argument it formats the current
     * instant.
     */
    fun getGMTDate(pattern: String, date: Date = Date()): String? {
        val formatter = SimpleDateFormat(pattern)
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        return formatter.format(date)
    }

    /**
     * The string is read with "format" through stringToDate in the device zone. "pattern" is then
     * used as a String.format template that receives hour-of-day and minute as two ints, so
     * "%02d:%02d" on 7:05 gives "07:05". An empty or unparsable input gives null.
     */
    fun formatTime(dateString: String?, format: String, pattern: String): String? {
        if (dateString.isNullOrEmpty()) return null
        val date = stringToDate(dateString, format) ?: return null
        val time = Calendar.getInstance()
        time.time = date
        return pattern.format(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
    }

    @JvmOverloads
    fun formatDateTime(
            dateTime: String,
            format: String,
            locale: Locale = Locale.getDefault(),
            dateStyle: Int = 1
    ): String? {
        // The date is parsed as UTC, but the DateFormat instance renders it in the device default
        // zone, so the shown day can differ from the UTC day near midnight. The default style 1 is
        // DateFormat.LONG.
        return getUtcCalendar(dateTime, format, locale)?.let {
            DateFormat.getDateInstance(dateStyle, locale).format(it.time)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getUtcCalendar(time: String?, format: String, locale: Locale = Locale.getDefault()): Calendar? {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return try {
            val simpleDateFormat = SimpleDateFormat(format, locale)
            simpleDateFormat.timeZone = calendar.timeZone
            val date = simpleDateFormat.parse(time)
            if (date != null) {
                calendar.time = date
                calendar
            } else {
                null
            }
        } catch (e: ParseException) {
            e.localizedMessage
            null
        } catch (e: IllegalArgumentException) {
            e.localizedMessage
            null
        } catch (e: NullPointerException) {
            e.localizedMessage
            null
        }
    }

    fun toCalendar(dateString: String?): Calendar? {
        if (dateString == null) return null
        // The first pattern takes a numeric offset such as +0100. The second accepts a literal Z
        // suffix, which getUtcCalendar then reads as UTC. A null input never reaches the parsers.
        return getUtcCalendar(dateString, "yyyy-MM-dd'T'HH:mm:ssZ")
                ?: getUtcCalendar(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    /**
     * Both parsing and formatting use the device default zone, so the wall-clock digits carry over
     * unchanged from one pattern to the other.
     */
    fun formatDate(dateString: String?, format: String, pattern: String): String? {
        if (dateString.isNullOrEmpty()) return null
        val date = stringToDate(dateString, format) ?: return null
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    /**
     * Going back one month first clamps the day to that month's length, and then the day is forced
     * to the month's real maximum. For example, the 31st of a month that follows a 30-day month
     * becomes the 30th. Unparsable input gives null.
     */
    fun getPreviousMonthWithLastDay(date: String?): String? {
        val stringToDate = stringToDate(date, "yyyy-MM-dd") ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = stringToDate
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return dateToString(calendar.time, "yyyy-MM-dd")
    }

    /**
     * Adds num years, where a negative value goes back, and then moves to the first day of that
     * same month. The month itself is left unchanged.
     */
    fun getPreviousYearsAndInitMonth(date: String?, num: Int): String? {
        val startDate = stringToDate(date, "yyyy-MM-dd") ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        calendar.add(Calendar.YEAR, num)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return dateToString(calendar.time, "yyyy-MM-dd")
    }

    /**
     * The input is read as a local date-time without a zone, and any trailing text such as a
     * suffix is ignored. The result is written as "dd/MM/yyyy". Null or unparsable input gives an
     * empty string, not null.
     */
    fun addDays(dateString: String?, daysToAdd: Int): String? {
        val calendar = Calendar.getInstance()
        val date = stringToDate(dateString, "yyyy-MM-dd'T'HH:mm:ss")
        date?.let {
            calendar.time = it
            calendar.add(Calendar.DATE, daysToAdd)
            return dateToString(calendar.time, "dd/MM/yyyy")
        } ?: return ""
    }

    fun formatKamereonDateTime(dateString: String?): Calendar? =
            formatKamereonDateTime(dateString, Locale.getDefault())

    fun formatKamereonDateTime(dateString: String?, locale: Locale?): Calendar? =
            formatKamereonDateTime(dateString, KamereonTimeFormat.DATE_TIME_FORMAT, locale)

    fun formatKamereonDateTime(dateString: String?, kamTimeFormat: KamereonTimeFormat, locale: Locale?): Calendar? {
        if (dateString == null) return null
        val timeFormat = kamTimeFormat.timeFormat
        // A null locale throws here through the !! operator. The fallback pattern is tried only
        // when the primary timeFormat fails.
        var utcCalendar = getUtcCalendar(dateString, timeFormat, locale!!)
        if (utcCalendar == null) {
            utcCalendar = getUtcCalendar(dateString, kamTimeFormat.timeFormatFallback, locale)
        }
        // The date fields come from a calendar in the device default zone but are written into the
        // UTC calendar, so only the time of day keeps its parsed UTC value.
        if (utcCalendar != null && kamTimeFormat.isTimeOnly) {
            // A time-only value is placed on today's date
            val today = Calendar.getInstance()
            utcCalendar.set(Calendar.YEAR, today.get(Calendar.YEAR))
            utcCalendar.set(Calendar.MONTH, today.get(Calendar.MONTH))
            utcCalendar.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH))
        }
        return utcCalendar
    }

    @JvmOverloads
    fun formatToServerTime(calendar: Calendar, locale: Locale = Locale.getDefault()): String =
            formatToServerTime(calendar, "yyyy-MM-dd'T'HH:mm:ssZ", locale)

    @JvmOverloads
    fun formatToServerTime(calendar: Calendar, format: String, locale: Locale = Locale.getDefault()): String {
        val simpleDateFormat = SimpleDateFormat(format, locale)
        simpleDateFormat.timeZone = TZ_UTC
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * With no pattern given, three server layouts are tried in order: a numeric offset, a literal
     * Z, and a literal Z with milliseconds. An empty input, or one that matches no layout, gives
     * an empty string.
     */
    fun formatDate(dateString: String?, pattern: String? = null, locale: Locale = Locale.getDefault()): String {
        if (dateString.isNullOrEmpty()) return ""
        val calendar = if (!pattern.isNullOrEmpty()) {
            getUtcCalendar(dateString, pattern, locale)
        } else {
            getUtcCalendar(dateString, "yyyy-MM-dd'T'HH:mm:ssZ", locale)
                    ?: getUtcCalendar(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
                    ?: getUtcCalendar(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
        }
        return calendar?.let {
            // Only the instant is copied across. The SHORT date is then rendered in the device
            // default zone with the given locale.
            val now = Calendar.getInstance(locale)
            val defaultDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale)
            now.timeInMillis = it.timeInMillis
            defaultDateFormat.format(now.time)
        } ?: ""
    }

    /**
     * "LLLL" gives the standalone month name. Locales that write month names in lowercase get the
     * first character titlecased, so "janvier" becomes "Janvier". A parse failure, or a null parse
     * result, falls through to "-".
     */
    fun formatDateToMonthYear(
        yearAndMonth: String,
        format: String,
        locale: Locale = Locale.getDefault()
    ): String {
        val dateFormat = SimpleDateFormat(format, locale)
        try {
            val date = dateFormat.parse(yearAndMonth)
            val displayFormatter = SimpleDateFormat("LLLL yyyy", locale)
            date?.let {
                var dateTime = displayFormatter.format(it)
                if (dateTime.isNotEmpty()) {
                    dateTime = StringBuilder().append(if (dateTime[0].isLowerCase()) {
                        dateTime[0].titlecase(locale)
                    } else {
                        dateTime[0].toString()
                    }).append(dateTime.substring(1)).toString()
                }
                return dateTime
            }
        } catch (e: ParseException) {
        }
        return "-"
    }

    /**
     * A null input gives an empty string. Otherwise the date is formatted in the LONG localized
     * style.
     */
    fun formatDateToLongStyle(isoDate: String?): String {
        isoDate ?: return ""
        return formatDateToStyle(isoDate, FormatStyle.LONG)
    }

    /**
     * A null input gives an empty string. Otherwise the date is formatted in the SHORT localized
     * style.
     */
    fun formatDateToShortStyle(isoDate: String?): String {
        isoDate ?: return ""
        return formatDateToStyle(isoDate, FormatStyle.SHORT)
    }

    /**
     * The string must be an ISO local date (year-month-day) for the kotlinx parser, so a value
     * with a time part fails. Any exception, parse or format, gives an empty string. The localized
     * style uses the device default locale.
     */
    fun formatDateToStyle(isoDate: String?, style: FormatStyle): String {
        if (isoDate == null) return ""
        return try {
            DateTimeFormatter.ofLocalizedDate(style).format(isoDate.toLocalDate().toJavaLocalDate())
        } catch (e: Exception) {
            ""
        }
    }

    @JvmOverloads
    fun formatDateToPairString(theDate: Date, pattern: String?, locale: Locale? = Locale.getDefault()): String {
        return SimpleDateFormat(pattern, locale).format(theDate)
    }

    @JvmOverloads
    fun formatDateToPairString(
        dateString: String?,
        localeCalendar: Calendar = Calendar.getInstance(),
        locale: Locale = Locale.getDefault()
    ): Pair<String, String>? =
        formatDateToPairString(dateString, localeCalendar, KamereonTimeFormat.DATE_TIME_FORMAT, locale)

    /**
     * A null input, or one that matches neither the primary nor the fallback time format, gives
     * null. Otherwise the parsed instant is split into date and time strings in localeCalendar's
     * zone.
     */
    fun formatDateToPairString(
        dateString: String?,
        localeCalendar: Calendar,
        kamTimeFormat: KamereonTimeFormat,
        locale: Locale
    ): Pair<String, String>? {
        dateString ?: return null

        return formatKamereonDateTime(dateString, kamTimeFormat, locale)?.let {
            formatDateToPairString(it.timeInMillis, localeCalendar.timeZone, locale)
        }
    }

    /**
     * Both halves are SHORT styles of the same instant and use the same zone, so the date and the
     * time always agree near midnight.
     */
    fun formatDateToPairString(timeInMillis: Long, timeZone: TimeZone, locale: Locale): Pair<String, String> {
        val dateInstance = DateFormat.getDateInstance(DateFormat.SHORT, locale)
        dateInstance.timeZone = timeZone
        val timeInstance = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
        timeInstance.timeZone = timeZone
        val date = Date(timeInMillis)
        return Pair(dateInstance.format(date), timeInstance.format(date))
    }

    /**
     * DateFormat.format(Object) accepts a Number as epoch milliseconds. A null argument makes it
     * throw, which is turned into an empty string here. The date is rendered in the device default
     * zone.
     */
    fun toShortDateRepresentation(epocMilli: Long?): String = try {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        simpleDateFormat.format(epocMilli)
    } catch (e: Exception) {
        ""
    }

    /**
     * A null value counts as 0 minutes. The Int result wraps past about 35,791 minutes.
     */
    fun toMilliseconds(minute: Int?): Int = (minute ?: 0) * 60 * 1000

    /**
     * Picks the next time the clock reaches hour:minute. If that moment has already passed today,
     * tomorrow is used, and an equal hour and minute still counts as today. For example, at 18:40
     * a target of 18:30 gives tomorrow's 18:30. Seconds and milliseconds keep their current
     * values.
     */
    fun getDateFormat(hour: Int, minute: Int, format: String, tZone: TimeZone?): String {
        val cal = Calendar.getInstance()
        if (cal[Calendar.HOUR_OF_DAY] > hour || cal[Calendar.HOUR_OF_DAY] == hour && cal[Calendar.MINUTE] > minute) {
            cal.add(Calendar.DATE, 1)
        }
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minute
        val date = cal.time
        return try {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            tZone?.let { formatter.timeZone = it }
            formatter.format(date)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    /*
     * Scheduler Date
     * */

    fun getFormattedHourMinutes(mode: Boolean, hour: Int?, minute: Int?): String? {
        // A null hour or minute keeps the current value of that field, while seconds and
        // milliseconds are cleared before formatting.
        val calendar: Calendar =
                Calendar.getInstance().also {
                    hour?.let { hour -> it[java.util.Calendar.HOUR_OF_DAY] = hour }
                    minute?.let { minute -> it[java.util.Calendar.MINUTE] = minute }
                    it.clear(java.util.Calendar.SECOND)
                    it.clear(java.util.Calendar.MILLISECOND)
                }
        return getFormattedHourMinute(mode, calendar)
    }

    /**
     * A true mode selects the 24-hour clock. A false mode selects the 12-hour clock with an AM/PM
     * marker.
     */
    fun getPatternHourMinute(mode: Boolean): String = if (mode) "HH:mm" else "hh:mm aa"

    fun getFormattedHourMinute(mode: Boolean, calendar: Calendar): String =
            SimpleDateFormat(getPatternHourMinute(mode), Locale.getDefault()).format(calendar.time)

    /**
     * A null date gives null. Otherwise the date is wrapped in a Calendar so it can use the
     * Calendar-based formatter.
     */
    fun getFormattedHourMinute(mode: Boolean, date: Date?): String? {
        date ?: return null
        val calendar = Calendar.getInstance().also { it.time = date }
        return getFormattedHourMinute(mode, calendar)
    }

    // Reads "time" as hours and minutes when it has the length of "patternServer"; otherwise the current time is used
    @JvmStatic
    fun getUserFormatTime(mode: Boolean, time: String, patternServer: String): String {
        val c = Calendar.getInstance()
        try {
            // The text is split in half. With patternServer "HHmm", "0730" gives hour "07" and
            // minute "30". Non-numeric text is ignored by the empty catch, and a Calendar that is
            // lenient rolls a value such as hour 25 into the next day.
            val length = time.length
            if (length == patternServer.length) {
                val hour = time.substring(0, length / 2).toInt()
                val minute = time.substring(length / 2, length).toInt()
                c.set(Calendar.HOUR_OF_DAY, hour)
                c.set(Calendar.MINUTE, minute)
            }
        } catch (e: NumberFormatException) {
        }
        return getFormattedHourMinute(mode, c)
    }

    // Converts a number of hours to milliseconds
    fun hoursToMills(hours: Long): Long {
        val minutes = 60
        val seconds = 60
        val millis = 1000
        return hours * minutes * seconds * millis
    }

    // Date data transformers
    fun getUserDuration(time: Int): String {
        // The input is in minutes. For example, 135 gives hours 2 and minutes 15, which formats as
        // "02h15min", and 45 gives "45min".
        val hours = (time / 60)
        val minutes = (time % 60)
        return when (hours) {
            0 -> String.format(Locale.getDefault(), "%02dmin", minutes)
            else -> String.format(Locale.getDefault(), "%02dh%02dmin", hours, minutes)
        }
    }

    // Date data transformers
    fun getHours(time: Int): String {
        // The input is in seconds. For example, 7260 gives 2, which formats as "02". Hours are not
        // capped, so 100 hours shows three digits, and a negative input shows "--".
        if (time < 0) return "--"
        val hour = TimeUnit.SECONDS.toHours(time.toLong())
        return String.format(Locale.getDefault(), "%02d", hour)
    }

    fun getMinutes(time: Int): String {
        if (time < 0) return "--"
        // Takes the minutes within the current hour from a value in seconds. For example, 7260 %
        // 3600 = 60, and 60 / 60 = 1, which formats as "01".
        val minutes = time % 3600 / 60
        return String.format(Locale.getDefault(), "%02d", minutes)
    }

    /**
     * Left-pads values below 10 with a single zero, so a negative number is returned unchanged.
     */
    private fun formatNumberLessThan10(number: Long): String =
        if (number < 10) "0$number" else number.toString()

    /**
     * For example, 3,900,000 ms gives 1 hour, and the remainder of 300,000 ms gives 5 minutes,
     * which formats as "01h05". Hours are not wrapped at 24.
     */
    fun formatElapsed(millis: Long): String {
        val hour = TimeUnit.MILLISECONDS.toHours(millis)
        val min = TimeUnit.MILLISECONDS.toMinutes(millis % 3600000)
        return formatNumberLessThan10(hour) + "h" + formatNumberLessThan10(min)
    }

    /*
   * Date tools
   */


    fun getTimestampNow(): Long {
        return System.currentTimeMillis()
    }

    fun daysBetween(timestampMills: Long, timestampMills2: Long): Long {
        // Whole days, truncated toward zero, so 36 hours gives 1. The result is negative when the
        // second timestamp is the earlier one.
        return TimeUnit.MILLISECONDS.toDays(timestampMills2 - timestampMills)
    }

    /**
     * Adds the month offset in the device zone, which clamps month ends, and then returns true
     * only when the current moment is strictly after that point.
     */
    fun isCurrentDateAfterDateByOffset(mills: Long, monthOffset: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mills
        calendar.add(Calendar.MONTH, monthOffset)
        return Calendar.getInstance().after(calendar)
    }

    /**
     * Produces today's date as "yyMMdd", read in tzFrom when one is given and in the device zone
     * otherwise, so it can be prefixed to an "HHmm" time.
     */
    private fun formatCurrentTime(tzFrom: TimeZone?, locale: Locale): String {
        val cal = tzFrom?.let { Calendar.getInstance(it, locale) } ?: Calendar.getInstance(locale)
        val dateFormat = SimpleDateFormat("yyMMdd", locale)
        tzFrom?.let { dateFormat.timeZone = it }
        return dateFormat.format(cal.time)
    }

    /**
     * Renders only the hour and minute, as "HHmm", in the given zone or in the device zone when
     * none is given.
     */
    private fun formatHour(date: Date, id: TimeZone?, locale: Locale): String {
        val dateFormat = SimpleDateFormat("HHmm", locale)
        id?.let { dateFormat.timeZone = it }
        return dateFormat.format(date)
    }

    /**
     * Parses the combined "yyMMdd HHmm" text in the source zone. A mismatch gives null.
     */
    private fun parseTime(dateString: String?, id: TimeZone?, locale: Locale): Date? {
        val dateFormat = SimpleDateFormat("yyMMdd HHmm", locale)
        id?.let { dateFormat.timeZone = it }
        return try {
            dateFormat.parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }

    fun dateFromTzToTz(time: String?, tzFrom: TimeZone?, tzTo: TimeZone?): String =
        dateFromTzToTz(time, tzFrom, tzTo, Locale.getDefault())

    // Reads an "HHmm" time of today in "tzFrom" and returns it as "HHmm" in "tzTo"
    fun dateFromTzToTz(time: String?, tzFrom: TimeZone?, tzTo: TimeZone?, locale: Locale): String {
        // An empty or null time gives an empty string. For example, "0830" read in UTC comes out
        // as "1030" for a zone two hours ahead. The day used is today's date in tzFrom, so the
        // daylight-saving offsets of that day apply.
        if (TextUtils.isEmpty(time)) return ""
        val date = parseTime(formatCurrentTime(tzFrom, locale) + " " + time, tzFrom, locale)
        return if (date != null) formatHour(date, tzTo, locale) else ""
    }

    fun parseFromTzToTz(time: String?, tzFrom: TimeZone?, tzTo: TimeZone?, locale: Locale): Calendar? {
        if (TextUtils.isEmpty(time)) return null
        // Follows the same steps as dateFromTzToTz, but returns the instant inside a Calendar set
        // to tzTo, so its fields read in the target zone. Unparsable text gives null.
        val date = parseTime(formatCurrentTime(tzFrom, locale) + " " + time, tzFrom, locale)
        if (date != null) {
            val calendar = Calendar.getInstance()
            if (tzTo != null) {
                calendar.timeZone = tzTo
            }
            calendar.time = date
            return calendar
        }
        return null
    }

    fun convertHoursMinutesToMilliseconds(time: String): Long {
        val timeArray = time.split(":")
        // Expects "H:m" digits. For example, "07:30" gives 25,200,000 + 1,800,000 = 27,000,000 ms.
        // Text without a colon throws IndexOutOfBoundsException, and non-digits throw
        // NumberFormatException.
        val hourToMilliseconds = Integer.parseInt(timeArray[0]) * 3600000
        val minutesToMilliseconds = Integer.parseInt(timeArray[1]) * 60000
        return (hourToMilliseconds + minutesToMilliseconds).toLong()
    }

    fun convertTimeStringToPattern(
        dateTime: String,
        sourcePattern: String,
        targetPattern: String,
        zone: TimeZone? = null
    ): String {
        var result = ""
        val simpleDateFormatSource = SimpleDateFormat(sourcePattern, Locale.getDefault())
        val simpleDateFormatTarget = SimpleDateFormat(targetPattern, Locale.getDefault())
        // Only when a zone is given is the source read as UTC and written in that zone. Otherwise
        // both sides use the device default zone. A parse failure leaves the result empty.
        if (zone != null) {
            simpleDateFormatSource.timeZone = TZ_UTC
            simpleDateFormatTarget.timeZone = zone
        }
        try {
            simpleDateFormatSource.parse(dateTime)?.let {
                result = simpleDateFormatTarget.format(it)
            }
        } catch (e: ParseException) {
        }
        return result
    }

    fun fromMinutesToHHmm(minutes: Int): String {
        // A negative value gives "--:--", and a full day or more gives "+ 24:00". Otherwise 135
        // gives "02:15". The String.format call has no explicit locale, so it follows the default
        // locale.
        return when {
            minutes < 0 -> "--:--"
            minutes >= 1440 -> "+ 24:00"
            else -> {
                val hours = TimeUnit.MINUTES.toHours(minutes.toLong())
                val remainingMinutes = minutes.toLong() - TimeUnit.HOURS.toMinutes(hours)
                String.format("%02d:%02d", hours, remainingMinutes)
            }
        }
    }

    fun fromMinutesToHoursMinutes(minutes: Int): Pair<Long, Long> {
        // Splits minutes into whole hours and leftover minutes, truncated toward zero, so 135
        // gives (2, 15) and -75 gives (-1, -15).
        val hours = TimeUnit.MINUTES.toHours(minutes.toLong())
        val remainingMinutes = minutes.toLong() - TimeUnit.HOURS.toMinutes(hours)
        return Pair(hours, remainingMinutes)
    }

    /**
     * Round the date at the start of the day
     * Return Date with hours, minutes, seconds and millis at 0
     * */
    fun roundBeginDay(date: Date): Date {
        // The fresh instance carries the device default zone, so "start of day" means local
        // midnight, not UTC midnight.
        val calendar = Calendar.getInstance().clone() as Calendar
        calendar.timeInMillis = date.time
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return Date(calendar.timeInMillis)
    }

    /**
     * The zone is optional, and without one the device default applies. A malformed pattern or
     * text that does not match gives null, and trailing text after a match is ignored.
     */
    fun string2Date(dateString: String?, pattern: String, zone: TimeZone?): Date? {
        if (dateString == null) return null
        return try {
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            if (zone != null) {
                simpleDateFormat.timeZone = zone
            }
            simpleDateFormat.parse(dateString)
        } catch (e: ParseException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /* Instant-based functions */

    fun getThreeMonthsFromNowDate(): Date {
        // LocalDate.plusMonths clamps to the last valid day, so a day 31 moves to a shorter target
        // month's last day. The result is midnight in the system zone.
        val threesMonthsFromNowLocalDate = LocalDate.now().plusMonths(3)
        val threesMonthsFromNowInstant = threesMonthsFromNowLocalDate.atStartOfDay(
            ZoneId.systemDefault()
        ).toInstant()
        return Date.from(threesMonthsFromNowInstant)
    }

    /**
     * Parses the string with the given format and checks that it is not after the given date
     */
    fun compareStringDateAndDate(dateString: String?, format: String, dateToCompare: Date): Boolean {
        // Equal dates count as true. A null or unparsable string gives false, and parsing uses the
        // device default zone.
        val dateFromUserEntity = stringToDate(dateString, format)
        return dateFromUserEntity?.let {
            dateFromUserEntity.compareTo(dateToCompare) <= 0
        } ?: false
    }

    /**
     * Check if the calendar's time is inside the range defined by the start and end hours of its day
     * */
    fun checkInsideRangeFacade(startHour: Int?, startMinutes: Int?,
                               endHour: Int?, endMinutes: Int?,
                               calendar: Calendar = Calendar.getInstance()): Boolean? = isWithinRange(
        offsetHourWithCurrentDate(startHour, startMinutes, calendar),
        offsetHourWithCurrentDate(endHour, endMinutes, calendar),
        calendar.time)

    fun convertStrDateToNewDateFormat(startDate: String?, pattern: String): String {
        var finalDate: String
        // An empty or null input, or a string that is not "yyyy-MM-dd", gives an empty string.
        // Both formatters use the device default zone, so the calendar date is kept unchanged.
        if (startDate.isNullOrEmpty()) {
            finalDate = ""
        } else {
            try {
                val initialFormat = "yyyy-MM-dd"
                var readFormat = SimpleDateFormat(initialFormat, Locale.getDefault())
                val date = readFormat.parse(startDate)
                readFormat = SimpleDateFormat(pattern, Locale.getDefault())
                finalDate = date.let {
                    readFormat.format(it)
                }
            } catch (e: ParseException) {
                finalDate = ""
            }

        }
        return finalDate
    }

    fun getZonedDateTime(dateTimeStr: String, locale: Locale): ZonedDateTime {
        // The text must carry an offset or zone ID, otherwise DateTimeParseException is thrown.
        // Calendar.getInstance(locale) still uses the device default zone, so the locale only
        // affects the calendar, not the zone chosen.
        val zonedDateTime = ZonedDateTime.parse(dateTimeStr, DateTimeFormatter.ISO_DATE_TIME)

        val timeZoneId: String? = Calendar.getInstance(locale).timeZone.id

        // Takes the first available zone ID that contains the device zone's ID. It falls back to
        // the system default when the ID is blank or nothing matches.
        var formattedZoneId: String =
            if (timeZoneId.isNullOrBlank()) ZoneId.systemDefault().id
            else ZoneId.getAvailableZoneIds().firstOrNull { it.contains(timeZoneId) }
                ?: ZoneId.systemDefault().id

        return zonedDateTime.withZoneSameInstant(ZoneId.of(formattedZoneId))
    }

    /**
     * This is an approximation that counts months as 30 days and years as 365. For example, a
     * period of 1 year, 2 months and 3 days gives 365 + 60 + 3 = 428. Text that is not
     * "dd/MM/yyyy" throws DateTimeParseException.
     */
    fun differenceDatesPerDay(fromDate: String, toDate: String): Int {
        val initialFormat = "dd/MM/yyyy"
        val formatter = DateTimeFormatter.ofPattern(initialFormat)
        val formattedStartDate = LocalDate.parse(fromDate, formatter)
        val formattedEndDate = LocalDate.parse(toDate, formatter)
        val period = Period.between(formattedStartDate, formattedEndDate)
        val days = period.days
        val months = period.months
        val years = period.years
        return months * 30 + years * 365 + days
    }

    /**
     * @param dateString String | null
     * @return Year | ""
     */

    fun getYearFromShortDateRepresentation(dateString: String?): String {
        // Reads an ISO local date with kotlinx and returns its year as text. A null or unparsable
        // input gives an empty string.
        if (dateString == null) return ""
        return try {
            dateString.toLocalDate().year.toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * @param isoDate : String | null
     * @return Long | null
     */
    fun toEpochMilliseconds(isoDate: String?): Long? {
        // The kotlinx parser needs an ISO instant with a Z or numeric offset. Any failure gives
        // null.
        if (isoDate == null) return null
        return try {
            isoDate.toInstant().toEpochMilliseconds()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * True only for a UTC calendar day before today, so an earlier moment of today is neither past
     * nor future here. A null input gives false.
     */
    fun isPast(epochMilli: Long?) = epochMilli?.let {
        isToday(epochMilli).not() && isFuture(
            epochMilli
        ).not()
    } ?: false

    fun isFuture(epochMilli: Long?) = epochMilli?.let {
        // Both sides are converted to UTC local date-times, so the comparison matches ordering by
        // instant.
        toInstant(epochMilli).toLocalDateTime(kotlinx.datetime.TimeZone.UTC) >
            Clock.System.now().toLocalDateTime(kotlinx.datetime.TimeZone.UTC)
    } ?: false

    fun isToday(epochMilli: Long?) = epochMilli?.let {
        // Compares year, month and day in UTC, so near midnight the answer can differ from the
        // device's local day.
        val date = toInstant(epochMilli).toLocalDateTime(kotlinx.datetime.TimeZone.UTC)
        val now = Clock.System.now().toLocalDateTime(kotlinx.datetime.TimeZone.UTC)
        date.dayOfMonth == now.dayOfMonth && date.month == now.month && date.year == now.year
    } ?: false

    fun toInstant(dueDateEpochMilli: Long): kotlinx.datetime.Instant {
        return kotlinx.datetime.Instant.fromEpochMilliseconds(dueDateEpochMilli)
    }

    fun isPeriodUntilNowMoreThanMonth(epochMilli: Long?): Boolean = epochMilli?.let {
        // monthsUntil counts whole calendar months in UTC. A future instant gives a negative count
        // and so false, as does a null input.
        val delta = toInstant(epochMilli).monthsUntil(Clock.System.now(), kotlinx.datetime.TimeZone.UTC)
        return@let delta >= 1
    } ?: false

    /**
     * Minutes from the date until now, read with the pattern in the device zone; a date that does
     * not match the pattern counts as infinitely old.
     */
    fun minutesUntilNow(date: String?, pattern: String): Long =
        stringToDate(date, pattern)?.let { TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - it.time) }
            ?: Long.MAX_VALUE

    fun isPeriodUntilNowMoreThanXDAys(date: String?, daysOffset: Long): Boolean = date?.let {
        val now = Instant.now()
        // Instant.parse expects an ISO instant. True when the date, moved back daysOffset days, is
        // still at or after now, which means the date is at least daysOffset days in the future.
        // Unparsable text throws.
        val prevDateInstant: Instant = Instant.parse(date).minus(daysOffset, ChronoUnit.DAYS)
        val comparison = prevDateInstant.compareTo(now)

        return@let comparison >= 0
    } ?: false

    fun duration(creationDate: Long?): Pair<Int, Int> = creationDate?.let {
        // The period runs from now to creationDate, so a past creationDate gives negative values.
        // Only the months and days parts are returned, because kotlinx keeps whole years in a
        // separate field. A null input gives (0, 0).
        val period = Clock.System.now().periodUntil(toInstant(creationDate), kotlinx.datetime.TimeZone.UTC)
        Pair(period.months, period.days)
    } ?: Pair(0, 0)

    fun formatToDefaultLocalDate(dateString: String): String {
        // Both formatters use the device default zone, so the wall-clock digits carry over
        // unchanged. A parse failure gives an empty string.
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val dateFormatDefaultLocal =
            SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.getDefault())

        return try {
            val formattedDate = inputDateFormat.parse(dateString)
            dateFormatDefaultLocal.format(formattedDate)
        } catch (e: ParseException) {
            ""
        }
    }

    fun isAfter24Hours(date: String?): Boolean =
        if (date.isNullOrEmpty()) false
        else {
            // The date is read as local time in the device zone. The result is true only when it
            // is strictly more than 24 hours ahead. Null, empty or unparsable input gives false.
            stringToDate(date, "yyyy-MM-dd HH:mm")?.let { it ->
                val now = Instant.now()

                // True when the date is more than 24 hours ahead of now
                it.toInstant().isAfter(now.plus(24, ChronoUnit.HOURS))
            } ?: false
        }

    fun isBeforeXMonths(date: String?, months: Int): Boolean =
        if (date.isNullOrEmpty()) false
        else {
            // The date is read in the device zone. For example, months 2 means 60 × 86,400 s.
            // Null, empty or unparsable input gives false.
            stringToDate(date, "yyyy-MM-dd HH:mm")?.let {
                val now = Instant.now()

                // A month is counted as 30 days
                now.isAfter(it.toInstant().plusSeconds(months * 30 * 86400L))
            } ?: false
        }

    /**
     * Future dates give a negative hour count, so they also pass. Text that does not match the
     * pattern throws ParseException.
     */
    fun String.isWithin24Hours(pattern: String): Boolean = hoursUntilNow(pattern) < 24

    private fun String.hoursUntilNow(pattern: String): Int {
        val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(this) as Date
        // Whole hours from the parsed instant to now, truncated, and then narrowed to Int.
        return toInstant(date.time).until(Clock.System.now(), DateTimeUnit.HOUR, kotlinx.datetime.TimeZone.UTC).toInt()
    }

    fun String.minutesUntilNow(pattern: String): Int {
        val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(this) as Date
        // Whole minutes from the parsed instant to now, truncated and narrowed to Int. Text that
        // does not match the pattern throws, unlike minutesUntilNow on a nullable string, which
        // returns Long.MAX_VALUE.
        return toInstant(date.time).until(Clock.System.now(), DateTimeUnit.MINUTE, kotlinx.datetime.TimeZone.UTC).toInt()
    }

    /**
     * Both ends are inclusive. A missing bound gives null rather than false, and a start later
     * than the end rejects every date.
     */
    fun isWithinRange(startDate: Date?, endDate: Date?, testDate: Date): Boolean? =
        when {
            startDate == null -> null
            endDate == null -> null
            else -> testDate.before(startDate).not() && testDate.after(endDate).not()
        }

    fun getNewFormatFromDateTime(dateTime: String, oldDateFormat: String, newDateFormat: String, locale: Locale = Locale.getDefault()): String {
        val inputFormat = SimpleDateFormat(oldDateFormat, locale)
        val format = SimpleDateFormat(newDateFormat, locale)

        // A parse failure prints the stack trace and returns an empty string. A null parse result
        // also gives an empty string.
        return try  {
            val date = inputFormat.parse(dateTime)
            date?.let { format.format(it) } ?: ""
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun formatElapsedWithSpace(millis: Long): String {
        // The milliseconds are formatted as a UTC time of day, so 5,400,000 gives "01 h 30".
        // Because HH is hour of day, 25 hours wraps to "01 h 00".
        val format = SimpleDateFormat("HH' h 'mm", Locale.getDefault())
        format.timeZone = TZ_UTC
        return format.format(millis)
    }

    fun retrieveDateNow(): Calendar {
        // The current instant, held in a calendar whose fields read in UTC.
        val lastKnowTimestamps = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return lastKnowTimestamps
    }

    fun formatKamereonServerTime(dateTime: String, wording: Map<String, String>): String? {
        // Uses the default overload, meaning the primary date-time format, the default locale and
        // the device zone. The middle word is taken from wording through getOrKey. Input that
        // cannot be parsed gives null.
        val (date, time) = formatDateToPairString(dateTime) ?: Pair(null, null)
        return if (date != null && time != null) {
            "$date ${wording.getOrKey("charge_car_page_at")} $time"
        } else {
            null
        }
    }

    fun fetchYearMonth(inputDate: String) : String {
        return try {
            // Needs an ISO local date. For example, the year and month are rendered as "YYYY-MM"
            // with zero padding. Any runtime failure, including a parse error, gives an empty
            // string.
            val localDate: LocalDate = LocalDate.parse(inputDate, DateTimeFormatter.ISO_LOCAL_DATE)
            String.format("%04d-%02d", localDate.year, localDate.monthValue)
        } catch (e: RuntimeException) {
            e.message
            ""
        }

    }

    fun fetchYear(inputDate: String) : String {
        return try {
            // Needs an ISO local date and returns the four-digit year. Any runtime failure gives
            // an empty string.
            val localDate: LocalDate = LocalDate.parse(inputDate, DateTimeFormatter.ISO_LOCAL_DATE)
            String.format("%04d", localDate.year)
        } catch (e: RuntimeException) {
            e.message
            ""
        }

    }

    fun formatToShortDayDateTime(dateString: String?, locale: Locale, wording: Map<String, String>): String? {
        return dateString?.let {
            // Shifts the instant into the device zone. Text without an offset throws from
            // getZonedDateTime.
            val zonedDateTime: ZonedDateTime = getZonedDateTime(it, locale)
            val textJson = wording.getOrKey("charge_car_page_at")
            // The wording text is placed inside quotes in the pattern so it appears literally
            // between day and time. The first character of the result is then titlecased. The
            // return exits the whole function with this string.
            return SimpleDateFormat("EEE dd '$textJson' HH:mm", locale).format(Date.from(zonedDateTime.toInstant())).let { dateChargePageStr ->
                if (dateChargePageStr.isNotEmpty()) {
                    StringBuilder().append(if (dateChargePageStr[0].isLowerCase()) {
                        dateChargePageStr[0].titlecase(locale)
                    } else {
                        dateChargePageStr[0].toString()
                    }).append(dateChargePageStr.substring(1)).toString()
                }
                else dateChargePageStr
            }
        }
    }

    fun getDayShortNameStringFromDateString(startDateString: String?, locale: Locale = Locale.getDefault()): String? {
        return startDateString?.let { startDateStr ->
            getZonedDateTime(startDateStr, locale)
            // The literal Z is matched as text, and stringToDate reads the digits in the device
            // zone. The weekday is therefore that of the date as written, and unparsable text
            // gives null.
            val date: Date = stringToDate(startDateStr, "yyyy-MM-dd'T'HH:mm:ss'Z'") ?: return null
            val calendar = Calendar.getInstance().also { that ->
                that.time = date
            }

            // Calendar numbers days Sunday=1 to Saturday=7, while DayOfWeek uses Monday=1 to
            // Sunday=7. So Monday (2) maps to 1 and Sunday maps to 7.
            val dayOfWeek = if (calendar[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
                calendar[Calendar.DAY_OF_WEEK] - 1
            } else 7

            DayOfWeek.of(dayOfWeek).getDisplayName(TextStyle.SHORT_STANDALONE, locale).let { dayOfTheWeek ->
                if (dayOfTheWeek.isNotEmpty()) {
                    StringBuilder().append(if (dayOfTheWeek[0].isLowerCase()) {
                        val currentLocale = Locale.getDefault()
                        dayOfTheWeek[0].titlecase(currentLocale)
                    } else {
                        dayOfTheWeek[0].toString()
                    }).append(dayOfTheWeek.substring(1)).toString()
                }
                else dayOfTheWeek
            }
        }
    }

    /**
     * Without isCarLight the index must already be 1 to 7 in DayOfWeek numbering, and any other
     * value makes DayOfWeek.of throw. With it, Calendar numbering is converted first, so SUNDAY
     * (1) becomes 7 and MONDAY (2) becomes 1.
     */
    fun getDayStringFromDayOfWeek(dayOfWeekIndex: Int, isCarLight: Boolean = false): String {
        // Calendar weeks start on Sunday, DayOfWeek runs from Monday 1 to Sunday 7
        val finalDayIndex = if (isCarLight) {
            dayOfWeekIndex.let {
                if (it == Calendar.SUNDAY) 7 else it - 1
            }
        } else {
            dayOfWeekIndex
        }
        return DayOfWeek.of(finalDayIndex).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
    }


}

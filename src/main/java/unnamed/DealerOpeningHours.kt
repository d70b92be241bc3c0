/*
 * Turns per-day dealer timetables into lists of open ranges in minutes since midnight, then
 * answers whether the dealer is open at a given week time and when that state next changes. The
 * companion builder converts each day's morning and afternoon slots into ranges and joins them
 * when they touch. The open check drives both text methods. When the dealer is open, the text
 * gives the next closing time, and when it is closed, the next opening time, looked up in the
 * wording map and formatted with the hour and, on another day, the day name.
 */
package unnamed

import com.pelderio.core.getOrKey
import java.util.IllegalFormatException
import java.util.Locale
import unnamed.DateUtils4 as WeekDayFormatter
import unnamed.Day2 as Day

class DealerOpeningHours(
    private val openRangesByDay: Map<Int, List<OpenRange>>,
    private val wording: Map<String, String>
) {

    companion object {
        fun buildFromDealerSchedules(
            dayTimePlans: Map<Int, Day?>?,
            wording: Map<String, String>
        ): DealerOpeningHours {
            val schedules = hashMapOf<Int, List<OpenRange>>()

            dayTimePlans?.forEach { (day, timePlan) ->
                // Times are converted to minutes since midnight; a missing hour means no time
                val morningStart = timePlan?.morning?.openingTime?.let { time -> time.hour?.let { hour -> hour * 60 + (time.minutes ?: 0) } }
                val morningEnd = timePlan?.morning?.closingTime?.let { time -> time.hour?.let { hour -> hour * 60 + (time.minutes ?: 0) } }
                val afternoonStart = timePlan?.afternoon?.openingTime?.let { time -> time.hour?.let { hour -> hour * 60 + (time.minutes ?: 0) } }
                val afternoonEnd = timePlan?.afternoon?.closingTime?.let { time -> time.hour?.let { hour -> hour * 60 + (time.minutes ?: 0) } }
                val ranges = mutableListOf<OpenRange>()

                if (morningStart != null && morningEnd != null) {
                    ranges.add(OpenRange(morningStart, morningEnd))
                }

                if (afternoonStart != null && afternoonEnd != null) {
                    // A morning closing equal to the afternoon opening makes one continuous range,
                    // e.g. 540–720 and 720–1080 become 540–1080; this needs the morning range to
                    // exist.
                    if (ranges.size == 1 && afternoonStart == ranges[0].end) {
                        val newRange = OpenRange(ranges[0].start, afternoonEnd)
                        ranges.clear()
                        ranges.add(newRange)
                    } else {
                        ranges.add(OpenRange(afternoonStart, afternoonEnd))
                    }
                }

                // A day whose plan is null or has no complete slot still gets an empty list, so it
                // reads as closed rather than unknown.
                schedules[day] = ranges
            }

            return DealerOpeningHours(schedules, wording)
        }
    }

    /**
     * Null when the day has no entry in the map, which the text methods turn into null text.
     */
    fun isOpen(currentTime: WeekTime): Boolean? =
        openRangesByDay[currentTime.day]?.any { it.isInRange(currentTime.minute) }

    fun getOpenCloseStateFormatted(currentTime: WeekTime): String? =
        when (isOpen(currentTime)) {
            true -> {
                wording.getOrKey("help_dealer_opened")
            }
            false -> {
                wording.getOrKey("help_dealer_closed")
            }
            else -> {
                null
            }
        }

    /**
     * The open branch builds the closing-time text and the closed branch the opening-time text.
     */
    fun getNextOpenCloseStateFormatted(is24Hours: Boolean, currentTime: WeekTime): String? =
        when (isOpen(currentTime)) {
            true -> buildNextOpenString(is24Hours, currentTime)
            false -> buildNextCloseString(is24Hours, currentTime)
            else -> null
        }

    /**
     * Uses the current week time; a format exception from the wording pattern is caught only here,
     * not in the overload taking a time.
     */
    fun getNextOpenCloseStateFormatted(is24Hours: Boolean): String? =
        try {
            getNextOpenCloseStateFormatted(is24Hours, WeekTime.buildCurrent())
        } catch (e: IllegalFormatException) {
            // A malformed wording format yields no text
            null
        }

    fun getOpenCloseStateFormatted(): String? = getOpenCloseStateFormatted(WeekTime.buildCurrent())

    private fun buildNextOpenString(is24Hours: Boolean, currentTime: WeekTime): String? {
        val builder = StringBuilder()
        val nextClosingTime: WeekTime? = getNextClosingOrOpeningTime(currentTime, false)

        nextClosingTime?.let {
            val closingHour = wording.getOrKey("help_dealer_closes_at")
                .format(nextClosingTime.formatHourOfTheDay(is24Hours))

            builder.append(closingHour)

            // The day name is added only when the closing falls on another day than now.
            if (nextClosingTime.day != currentTime.day) {
                val closingDay = WeekDayFormatter.getDayStringFromDayOfWeek(nextClosingTime.day)
                builder.append(" ($closingDay)")
            }
        }

        // Empty only when no time was found, giving null instead of an empty string.
        return if (builder.isNotEmpty()) {
            builder.toString()
        } else {
            null
        }
    }

    private fun buildNextCloseString(is24Hours: Boolean, currentTime: WeekTime): String? {
        val builder = StringBuilder()
        val nextOpeningTime: WeekTime? = getNextClosingOrOpeningTime(currentTime, true)

        nextOpeningTime?.let {
            val openingHour = wording.getOrKey("help_dealer_opens_at")
                .format(nextOpeningTime.formatHourOfTheDay(is24Hours))

            builder.append(openingHour)

            if (nextOpeningTime.day != currentTime.day) {
                // Here the day name is requested with the extra flag, and its first letter is
                // title-cased in the default locale, unlike in the closing text.
                val closingDay = WeekDayFormatter.getDayStringFromDayOfWeek(nextOpeningTime.day, true)
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                builder.append(" ($closingDay)")
            }
        }

        return if (builder.isNotEmpty()) {
            builder.toString()
        } else {
            null
        }
    }

    /**
     * Scans today and the next six days in order and returns the first matching range boundary, or
     * null if none is found.
     */
    private fun getNextClosingOrOpeningTime(currentTime: WeekTime, searchOpeningTime: Boolean): WeekTime? {
        // Days of the week run from 1 to 7
        repeat(7) { offsetDay ->

            val day = currentTime.day.plus(offsetDay).rem(7).takeIf { it != 0 } ?: 7
            // Days wrap from 7 back to 1: for day 6, offset 1 gives 7 % 7 = 0, mapped to 7, and
            // offset 2 gives 1; days missing from the map are skipped.
            val ranges = openRangesByDay[day] ?: return@repeat

            // On the current day only a range starting (or ending) after the current minute
            // counts; on any later day its first range is taken.
            val firstIntervalWithTime = ranges.firstOrNull { range ->
                (if (searchOpeningTime) {
                    currentTime.minute < range.start
                } else {
                    currentTime.minute < range.end
                }) || day != currentTime.day
            }
                ?.let { return@let if (searchOpeningTime) WeekTime(day, it.start) else WeekTime(day, it.end) }

            if (firstIntervalWithTime != null) {
                return firstIntervalWithTime
            }
        }

        return null
    }
}

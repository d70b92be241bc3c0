/*
 * Turns schedule data into display text. Lists of weekday numbers become comma-separated localized
 * day names, and fractional hour values become hour-and-minute strings.
 */
package unnamed

import java.text.DateFormatSymbols
import java.util.Locale

class ScheduleFormatter {

    private fun isDivByOne(value: Float): Boolean {
        return (value % 1 == 0.0f)
    }

    fun retrieveDays(days: List<Int>?): String {
        var result = ""
        days?.forEach {
            val daysOfWeekArray = DateFormatSymbols.getInstance().weekdays
            // Weekdays are indexed from one in Calendar order, so [2, 4] gives "Monday, Wednesday"
            // in English. A null or empty list returns "".
            if (result.isEmpty()) result += daysOfWeekArray[it].replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() } else result += ", " + daysOfWeekArray[it].replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() }
        }
        return result
    }

    fun retrieveHoursFormatted(value: Float?, betweenHourMinute: String = "H", separator: String = ""): String {
        return when {
            value == null -> ""
            // Whole values get 00 minutes and any other value gets 30: 8.0 gives "8H00", and both
            // 8.5 and 8.25 give "8H30".
            isDivByOne(value) -> {
                val hours = value.toInt().toString()
                "$hours${betweenHourMinute}00$separator"
            }
            else -> {
                val hours = value.toInt().toString()
                "$hours${betweenHourMinute}30$separator"
            }
        }
    }
}

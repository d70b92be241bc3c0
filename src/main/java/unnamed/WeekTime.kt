/*
 * Pairs a Calendar day of week with minutes since midnight, and formats that time of day.
 */
package unnamed

import java.util.Calendar

class WeekTime(val day: Int, val minute: Int) {

    fun formatHourOfTheDay(is24h: Boolean): String? {
        // Midnight (minute 0) gives null, while 570 would format as hour 9, minute 30.
        if (minute == 0) {
            return null
        }
        return DateFormatter.defaultFormatter.getFormattedHourMinutes(is24h, minute / 60, minute % 60)
    }

    companion object Factory {
        fun buildCurrent(): WeekTime {
            val cal = Calendar.getInstance()
            val day = cal[Calendar.DAY_OF_WEEK]
            val minute = cal[Calendar.HOUR_OF_DAY] * 60 + cal[Calendar.MINUTE]
            return WeekTime(day, minute)
        }
    }
}

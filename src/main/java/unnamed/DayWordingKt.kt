/*
 * Maps a java.util.Calendar day-of-week constant to a wording key, with Monday as day one.
 */
package unnamed

import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY

fun getDayWordingKey(numberOfDay: Int): String {
    return when (numberOfDay) {
        MONDAY -> "generic_day_1"
        TUESDAY -> "generic_day_2"
        WEDNESDAY -> "generic_day_3"
        THURSDAY -> "generic_day_4"
        FRIDAY -> "generic_day_5"
        SATURDAY -> "generic_day_6"
        // Calendar numbers Sunday as 1, yet it maps to the last key; any number outside the seven
        // constants falls to the else branch.
        SUNDAY -> "generic_day_7"
        else -> ""
    }
}

/*
 * A calendar date-time broken into fields, ordered by its timestamp alone.
 */
package unnamed

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

public data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {

    /**
     * Two dates with equal timestamps compare as 0 even when other fields differ, while data-class
     * equals checks every field.
     */
    public override fun compareTo(other: GMTDate): Int = timestamp.compareTo(other.timestamp)

    public companion object {
        public val START: GMTDate = GMTDate(0L)
    }
}

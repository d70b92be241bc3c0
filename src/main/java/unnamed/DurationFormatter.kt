/*
 * Formats a count of seconds as hours and minutes, with unit words taken from the wording map.
 */
package unnamed

import com.pelderio.core.getOrKey
import java.util.concurrent.TimeUnit

internal class DurationFormatter(private val wording: Map<String, String>) {

    fun formatSeconds(seconds: Int): String {
        // Truncates to whole minutes: 3900 s is 65 minutes, so hours 1 and minutes 5, shown as the
        // hour count, the hour unit, then the bare minutes.
        val totalMinutes = TimeUnit.SECONDS.toMinutes(seconds.toLong()).toInt()
        val minutes = totalMinutes % 60
        val hours = totalMinutes / 60
        return if (hours > 0 && minutes == 0) {
            "$hours ${wording.getOrKey("generic_hour_unit")}"
        } else if (hours > 0 && minutes > 0) {
            "$hours ${wording.getOrKey("generic_hour_unit")} $minutes"
        } else {
            "$minutes ${wording.getOrKey("generic_minute_unit")}"
        }
    }
}

/*
 * Converts a Calendar's millisecond time to whole seconds, truncating any remainder.
 */
package unnamed

import java.util.Calendar

fun Calendar.getTimeInSeconds(): Long {
    return timeInMillis / 1000
}

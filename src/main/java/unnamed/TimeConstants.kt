/*
 * Holds one day in milliseconds, 86,400,000, computed once when the object initializes.
 */
package unnamed

import java.util.concurrent.TimeUnit

object TimeConstants {
    val oneDayMillis = TimeUnit.DAYS.toMillis(1)
}

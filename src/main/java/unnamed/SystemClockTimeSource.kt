/*
 * Gives wall-clock time in microseconds, scaled from milliseconds, and elapsed time since boot as
 * a Duration.
 */
package unnamed

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

object SystemClockTimeSource : TimeProvider {
    override fun currentTimeUs(): Long = System.currentTimeMillis() * 1000L

    override fun elapsedRealtime(): Duration = SystemClock.elapsedRealtime().milliseconds
}

/*
 * Declares two clock reads: elapsed realtime as a Duration, current time as a Long.
 */
package unnamed

import kotlin.time.Duration

interface TimeSource2 {
    fun elapsedRealtime(): Duration

    fun currentTimeUs():Long
}

/*
 * Snapshot interval in milliseconds, fixed at 5000 and returned by a getter on every read.
 */
package unnamed

val SNAPSHOTS_INTERVAL_MILLIS: Int
    get() = 5000 // 5s

/*
 * Immutable minutes-and-seconds value plus a flag; every field defaults to zero or false.
 */
package unnamed

data class TimerData(
    val minutes: Long = 0,
    val seconds: Long = 0,
    val is_less_than_60_sec: Boolean = false
)

/*
 * Holds an optional start time as text and an optional duration.
 */
package unnamed

data class DayDomain(
    val startTime: String? = null,
    val duration: Int? = null
)

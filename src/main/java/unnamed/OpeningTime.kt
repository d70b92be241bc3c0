/*
 * Holds an hour and minute pair, either of which may be null.
 */
package unnamed

data class OpeningTime(
    val hour: Int? = null,
    val minutes: Int? = null
)

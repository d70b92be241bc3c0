/*
 * Holds an optional closing hour and minutes, both null by default.
 */
package unnamed

data class ClosingTime(

    val hour: Int? = null,

    val minutes: Int? = null
)

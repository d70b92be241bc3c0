/*
 * Holds one day's schedule, whose start and end can be changed later.
 */
package unnamed

data class CalendarDomain(
    val day: String,
    var start: Int,
    var end: Int,
    val isActive: Boolean,
    val listTime: List<Int>,
)

/*
 * Sealed base for timeline rows, carrying a view type and a priority.
 */
package unnamed

sealed class TimelineItem(
    val viewType: Int,
    val priority: Int
)

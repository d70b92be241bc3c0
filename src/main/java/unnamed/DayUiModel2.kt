/*
 * Holds an optional start time and duration, and prints itself under the DayUiModel label.
 */
package unnamed

data class DayUiModel2(
    val startTime: String? = null,
    val duration: Int? = null,
) {
    override fun toString(): String = "DayUiModel(startTime=$startTime, duration=$duration)"
}

/*
 * Holds the day labels, any of which may be null, next to a list of per-day selected flags.
 */
package unnamed

data class CheckBoxDayUiModel(
    val dayLabels: List<String?>,
    val daysSelected: List<Boolean>,
)

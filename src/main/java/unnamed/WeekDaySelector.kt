package unnamed

/** The seven day labels of a program and, by position, which days it runs. */
data class WeekDaySelector(
    val dayLabels: List<String>,
    val daysSelected: List<Boolean>,
)

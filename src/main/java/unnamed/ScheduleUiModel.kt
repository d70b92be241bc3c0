package unnamed

/**
 * One charge schedule as shown: its id, whether it is on, and its start and duration on each day
 * (null fields on a day the schedule does not name).
 */
data class ScheduleUiModel(
    val id: Int? = null,
    val activated: Boolean? = null,
    val monday: DayUiModel,
    val tuesday: DayUiModel,
    val wednesday: DayUiModel,
    val thursday: DayUiModel,
    val friday: DayUiModel,
    val saturday: DayUiModel,
    val sunday: DayUiModel
)

/**
 * A schedule's start time and duration in minutes on one day.
 */
data class DayUiModel(
    val startTime: String? = null,
    val duration: Int? = null
)

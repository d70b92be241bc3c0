package unnamed

/**
 * The charge schedule's mode and start date and time as read with the dashboard, and its schedules.
 */
data class ChargeScheduleAttributesUiModel(
    val mode: String? = null,
    val startDateTime: String? = null,
    val listOfScheduleUiModel: List<ScheduleUiModel> = emptyList()
)

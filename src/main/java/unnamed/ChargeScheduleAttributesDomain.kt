package unnamed

/**
 * A charge schedule as the car reports it: the charge mode, the start date and time, the schedules.
 */
data class ChargeScheduleAttributesDomain(
    val mode: String? = null,
    val startDateTime: String? = null,
    val schedules: List<ScheduleDomain> = emptyList()
)

package unnamed

/** The legacy charge schedule resource of the dashboard: its type, id and schedule. */
data class ChargeScheduleData(
    val type: String,
    val id: String,
    val attributes: ChargeScheduleDomainModel
)

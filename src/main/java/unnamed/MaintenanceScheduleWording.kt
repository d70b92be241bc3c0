package unnamed

/**
 * Display strings for the maintenance schedule card tags, its call to action and the info block.
 */
data class MaintenanceScheduleWording(
    val cardTagASAP: String,
    val cardTagToPlan: String,
    val cardCtaMakeAppointment: String,
    val infoDescription: String,
    val infoButton: String
)

package unnamed

/**
 * The texts of the maintenance history screen and of the agenda's history tile, as
 * [MaintenanceHistoryMapper] reads them from the wording.
 */
data class MaintenanceHistoryTexts(
    val maintenanceHistoryTitle: String,
    val maintenancePodTitle: String,
    val emptyTitle: String,
    val emptyDescription: String,
    val errorMessage: String,
)

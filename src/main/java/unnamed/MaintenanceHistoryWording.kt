/*
 * Carries the texts for the maintenance history screen, including its empty and error states.
 */
package unnamed

data class MaintenanceHistoryWording(
	val maintenanceHistoryTitle: String,
	val maintenancePodTitle: String,
	val emptyTitle: String,
	val emptyDescription: String,
	val errorMessage: String
)

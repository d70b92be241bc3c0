/*
 * Pairs two error text strings; as a data class it compares by value.
 */
package unnamed

data class MaintenanceCalendarErrorWording(
    val maintenanceCalendarBookServiceError: String,
    val maintenanceCalendarFailure: String
)

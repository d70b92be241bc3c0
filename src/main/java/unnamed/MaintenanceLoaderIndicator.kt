/*
 * Mutable loading flags for maintenance data; isLoading combines only the CCC and upcoming flags.
 */
package unnamed

data class MaintenanceLoaderIndicator(
    var isUpcomingMaintenanceLoading: Boolean = false,
    var isPastMaintenanceLoading: Boolean = false,
    var isCCCLoading: Boolean = false,
) {
    val isLoading: Boolean get() = isCCCLoading || isUpcomingMaintenanceLoading
}

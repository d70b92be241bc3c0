/*
 * Holds the wording strings for maintenance history info: a title, two subtitle-and-details pairs,
 * and a block text with its CTA.
 */
package unnamed

data class MaintenanceHistoryInfoWording(
    val maintenanceHistoryInfoTitle: String,
    val maintenanceHistoryInfoSubTitle1: String,
    val maintenanceHistoryInfoDetails1: String,
    val maintenanceHistoryInfoSubTitle2: String,
    val maintenanceHistoryInfoDetails2: String,
    val maintenanceHistoryInfoBloc: String,
    val maintenanceHistoryInfoBlocCta: String,
)

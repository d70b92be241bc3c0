/*
 * Groups the maintenance calendar info title with three numbered subtitle and details strings as
 * one immutable value.
 */
package unnamed

data class MaintenanceInfoWording(
    val maintenanceCalendarInfoTitle: String,
    val maintenanceCalendarInfoSubTitle1: String,
    val maintenanceCalendarInfoDetails1: String,
    val maintenanceCalendarInfoSubTitle2: String,
    val maintenanceCalendarInfoDetails2: String,
    val maintenanceCalendarInfoSubTitle3: String,
    val maintenanceCalendarInfoDetails3: String
)

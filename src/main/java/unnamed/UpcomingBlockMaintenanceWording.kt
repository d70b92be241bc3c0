/*
 * Immutable group of six page, tag and appointment-action texts, including an error message.
 */
package unnamed

data class UpcomingBlockMaintenanceWording(
    val pageTitle: String,
    val pageSubTitle: String,
    val cardTagASAP: String,
    val cardTagToPlan: String,
    val cardCtaMakeAppointment: String,
    val cardCtaMakeAppointmentError: String,
)

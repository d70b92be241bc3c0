/*
 * Groups the action and hide labels for vehicle condition details.
 */
package unnamed

data class VehicleConditionDetailsWording(
    val guideActionLabel: String,
    val takeAppointmentActionLabel: String,
    val contactSupportActionLabel: String,
    val hideTextCta: String,
)

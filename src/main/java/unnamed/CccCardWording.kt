package unnamed

/**
 * The texts of the maintenance appointment card (AppointmentLayout.setData), as
 * CccCardWordingFactory looks them up.
 */
data class CccCardWording(
    val appointmentTv: String,
    val showDetailsTv: String,
    val tagStatusConfirmation: String,
    val tagStatusSoon: String,
    val tagStatusOnGoing: String,
    val tagStatusDone: String,
    val tagStatusOnHold: String,
    val interventionTvReception: String,
    val interventionTvControls: String,
    val interventionTvWork: String,
    val interventionTvEnd: String,
    val informationTvReady: String,
    val interventionTvRestitution: String,
)

package unnamed

/**
 * Create a customer for contact center
 * @param firstName first name of the customer.
 * @param lastName last name of the customer.
 * @param email email of the customer.
 * @param mobilePhone phone number of the customer.
 * @param language language of the customer.
 * @param comment customer comment.
 * @param appointmentDate date of the appointment.
 * @param appointmentStartTime start time of the appointment.
 * @param appointmentEndTime end time of the appointment.
 * @param preferredAvailabilityWeek preferred availability in the week.
 * @param preferredAvailabilityTimeStart start of the preferred availability time.
 * @param preferredAvailabilityTimeEnd end of the preferred availability time.
 * @param clientRequestDescription description of the request.
 */
data class Client(
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobilePhone: String,
    val language: String,
    val comment: String,
    val appointmentDate: String? = null,
    val appointmentStartTime: String? = null,
    val appointmentEndTime: String? = null,
    val preferredAvailabilityWeek: String? = null,
    val preferredAvailabilityTimeStart: String? = null,
    val preferredAvailabilityTimeEnd: String? = null,
    val clientRequestDescription: String? = null
)

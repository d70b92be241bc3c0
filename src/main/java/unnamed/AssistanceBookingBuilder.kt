/*
 * Builds a VehicleConditionDetails from nullable diagnostic fields. Each null text input becomes
 * an empty string, and display flags are derived from the inputs and two remote config strings.
 * The appointment message and the call message each need a matching assistanceType and a non-blank
 * config value.
 */
package unnamed

class AssistanceBookingBuilder(
    val remoteConfigRepository: RemoteConfig
) {
    fun execute(
        title: String?,
        assistanceType: Int?,
        description: String?,
        code: String?,
        fullDescription: String?,
        documentLink: String?,
        illustrationLink: String?
    ) = let {

        val isImageAvailable = !illustrationLink.isNullOrBlank()
        val isDocumentAvailable = !documentLink.isNullOrBlank()
        // Only types 1, 2 and 3 share the appointment path. A null type is not in the set, so it
        // yields false.
        val isAssistanceTypeImmConceptClassic = assistanceType in setOf(1, 2, 3)
        val urlBooking = remoteConfigRepository.getString("booking_url")
        // Example: type 2 with a blank booking_url gives false, so no appointment message is
        // shown.
        val showAppointmentMessage =
            isAssistanceTypeImmConceptClassic && !urlBooking.isNullOrBlank()

        val assistanceCallDescription =
            remoteConfigRepository.getString("renault_assistance_call_description_value")
        // `?.equals(4) == true` turns a null type into false instead of null.
        val showCallMessage = assistanceType?.equals(4) == true &&
                !assistanceCallDescription.isNullOrBlank()

        // This is the same type test as showCallMessage but without the config check, so type 4
        // sets this flag even when the call description is blank.
        val isAssistanceTypeEuropcar = assistanceType?.equals(4) == true

        VehicleConditionDetails(
            title = title.orEmpty(),
            subtitle = description.orEmpty(),
            dtcCode = code.orEmpty(),
            fullDescription = fullDescription.orEmpty(),
            isDocumentAvailable = isDocumentAvailable,
            documentLink = documentLink.orEmpty(),
            showAppointmentMessage = showAppointmentMessage,
            urlBooking = urlBooking,
            showCallMessage = showCallMessage,
            assistanceCallDescription = assistanceCallDescription,
            isImageAvailable = isImageAvailable,
            illustrationLink = illustrationLink.orEmpty(),
            isAssistanceTypeEuropcar = isAssistanceTypeEuropcar,
        )
    }

    companion object
}

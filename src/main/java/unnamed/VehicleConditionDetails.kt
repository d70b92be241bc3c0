/*
 * Holds display data for one vehicle condition: texts and a code, plus a visibility flag for each
 * action, the illustration and the hide-text control, with a URL or phone number for each action
 * and the illustration.
 */
package unnamed

data class VehicleConditionDetails(
    val title: String,
    val description: String,
    val code: String,
    val fullDescription: String,
    val isGuideActionVisible: Boolean,
    val guideUrl: String,
    val isTakeAppointmentActionVisible: Boolean,
    val bookingUrl: String,
    val isContactSupportActionVisible: Boolean,
    val supportPhoneNumber: String,
    val isIllustrationVisible: Boolean,
    val illustrationUrl: String,
    val isHideTextCtaVisible: Boolean,
)

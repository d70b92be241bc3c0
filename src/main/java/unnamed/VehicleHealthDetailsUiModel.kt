package unnamed

/**
 * What the vehicle condition alert details page (VehicleHealthDetailsPage) shows: the alert's texts
 * and picture, and each action with the value it hands on and whether it is shown.
 */
data class VehicleHealthDetailsUiModel(
    val title: String,
    val description: String,
    val code: String,
    val fullDescription: String,
    val isHideTextCtaVisible: Boolean,
    val guideUrl: String,
    val isGuideActionVisible: Boolean,
    val bookingUrl: String,
    val isTakeAppointmentActionVisible: Boolean,
    val supportPhoneNumber: String,
    val isContactSupportActionVisible: Boolean,
    val illustrationUrl: String,
    val isIllustrationVisible: Boolean,
)

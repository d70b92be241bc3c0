package unnamed

/**
 * What the offline car page shows: the current car (VIN, model, picture), the help texts with the
 * assistance number, and the two banners (alert when offline, informative when back online).
 */
data class CarPageOfflineUiModel(
    val vin: String,
    val modelLabel: String?,
    val imageUrl: String?,
    val genericNeedHelpText: String,
    val callAssistanceText: String,
    val callAssistanceButtonText: String,
    val renaultAssistanceNumber: String,
    val alertBannerTitle: String,
    val alertBannerSubtitle: String,
    val informativeBannerTitle: String,
    val informativeBannerSubtitle: String,
    val informativeBannerLink: String,
)

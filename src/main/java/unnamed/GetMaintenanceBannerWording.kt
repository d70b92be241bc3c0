package unnamed

/**
 * Wording used by the maintenance banner
 */
data class GetMaintenanceBannerWording(
    val bannerTitleOups: String,
    val helpDealerBlockTitle: String,
    val contactFormSuccess: String,
    val poiDetailCall: String,
    val bookAServiceCta: String,
    val contactFormWriteUs: String,
    val genericOpeningHours: String,
    val dealerLocatorOpeningHourError: String,
    val maintenanceCalendarTitle: String,
)

/*
 * Bundles nine display strings into one immutable value; as a data class it gets equality, copy
 * and destructuring without extra code.
 */
package unnamed

data class CarPageOfflineWording(
    val genericNeedHelpText: String,
    val callAssistanceText: String,
    val callAssistanceButtonText: String,
    val alertBannerTitle: String,
    val alertBannerSubtitle: String,
    val informativeBannerTitle: String,
    val informativeBannerSubtitle: String,
    val informativeBannerLink: String,
    val genericError: String,
)

/*
 * Holds main activity texts: banners and popups for pairing, pincode and car-add outcomes, route
 * sending, and labels for the five bottom tabs.
 */
package unnamed

data class MainActivityWording(
    val pairingIviCodeExpired: String,
    val setPincodeSuccessBanner: String,
    val addCarSuccessPopupSubtitle: String,
    val bannerTitleOups: String,
    val navigationBannerSentRoute: String,
    val pairingMileageErrorSvtOn: String,
    val tabBarVehicle: String,
    val tabBarMap: String,
    val tabBarHelp: String,
    val tabBarAccount: String,
    val tabBarStore: String,
)

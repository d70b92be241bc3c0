/*
 * An immutable data class of ten strings, so it gets value-based equals, hashCode, copy and
 * componentN functions.
 */
package unnamed

data class DisconnectVehicleWording(
    val unPairingTitle: String,
    val unPairingWarningList: String,
    val unPairingWarningBody: String,
    val genericConfirmCta: String,
    val genericConfirmCancel: String,
    val securityTitle: String,
    val certificateError: String,
    val unPairingConfirmationBanner: String,
    val bannerTitleOups: String,
    val disconnectSuccess: String
)

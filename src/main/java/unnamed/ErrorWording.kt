package unnamed

/**
 * Error texts of the sign-in screen: no network, and the security alert for a certificate that
 * fails its pinning.
 */
data class ErrorWording(
    val genericNoData: String,
    val securityAlertTitle: String,
    val certificateError: String,
)

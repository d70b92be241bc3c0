package unnamed

/**
 * Texts of the car discovery screen (search, no vehicle found, time-out and its retry, error
 * snackbar), built by TrustedDeviceWordingMapper in this order.
 */
data class DiscoveryWording(
    val searchTitle: String,
    val searchDescription: String,
    val searchAdvices: String,
    val searchCurrentlyNoVehicleText: String,
    val timeOutDescription: String,
    val timeOutTitle: String,
    val timeOutAdvices: String,
    val retryButtonText: String,
    val snackBarErrorText: String
)

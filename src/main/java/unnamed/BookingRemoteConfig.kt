/*
 * Reads booking settings from remote config and decides whether to show a booking button.
 */
package unnamed

class BookingRemoteConfig(
    val remoteConfig: RemoteConfig
) {
    val bookingUrl: String
        get() = remoteConfig.getString("booking_url") ?: ""

    val isBookingServiceActivated: Boolean
        get() = remoteConfig.getBoolean("book_a_service_enabled")

    val isBookingUrlValid: Boolean
        get() = remoteConfig.getString("booking_url")?.let {
            it.isNotBlank()
        } ?: false

    fun shouldShowBookingButton(excludeService: Boolean = false): Boolean {
        // A non-blank booking URL alone shows the button. An activated service shows it only when
        // it is not excluded.
        return (isBookingServiceActivated && !excludeService) || isBookingUrlValid
    }
}

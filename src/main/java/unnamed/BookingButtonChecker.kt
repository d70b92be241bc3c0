/*
 * Exposes the booking remote config's decision on showing the booking button.
 */
package unnamed

class BookingButtonChecker(
    val bookingServiceConfig: BookingRemoteConfig,
) {
    fun execute() = bookingServiceConfig.shouldShowBookingButton()
}

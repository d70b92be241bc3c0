/*
 * Passes an identifier to the notification repository and returns its Single of OTP notifications
 * unchanged.
 */
package unnamed

import renault.glue.kamareon.data.otpnotif.NotificationRepository
import renault.glue.kamareon.domain.otpnotif.model.OtpNotifications
import io.reactivex.Single

class GetOtpNotificationsUseCase(
    private val notificationRepository: NotificationRepository,
) {
    fun execute(identifier: String): Single<OtpNotifications> = notificationRepository.getOtpNotification(identifier)
}

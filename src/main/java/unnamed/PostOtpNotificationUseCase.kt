package unnamed

import io.reactivex.Single
import renault.glue.kamareon.data.otpnotif.NotificationRepository
import renault.glue.kamareon.domain.otpnotif.model.AttributeNotification

/**
 * Sends the car's OTP notification categories (the settings screen's validate button), as
 * GetOtpNotificationsUseCase reads them: straight to the repository, no mapping of its own.
 */
class PostOtpNotificationUseCase(
    private val notificationRepository: NotificationRepository,
) {
    fun execute(vin: String, notification: AttributeNotification?): Single<OtpNotificationResponse> =
        notificationRepository.postOtpNotifications(vin, notification)
}

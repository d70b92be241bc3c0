package unnamed

import renault.glue.kamareon.data.otpnotif.NotificationRepository
import renault.glue.kamareon.domain.otpnotif.model.OtpNotifications
import io.reactivex.Single as f1a

class GetOtpNotificationsUseCase(
    private val notificationRepository: NotificationRepository,
) {
    /**
     * Delegates to the repository with no mapping of its own.
     */
    fun execute(identifier: String): f1a<OtpNotifications> = notificationRepository.getOtpNotification(identifier)
}

/*
 * Builds the wording shown while a trusted device response is awaited: a loader description and
 * loader advice. Each is read with getOrKey from the injected wording map under a fixed key.
 */
package unnamed

import unnamed.getOrKey

class TrustedDeviceWordingUseCase2(
    private val wording: Map<String, String>,
) {
    fun execute() = EnrollUnlockPendingWording(
        loaderDescription = wording.getOrKey(TRUSTED_DEVICE_RESPONSE_AWAITED),
        loaderAdvice = wording.getOrKey(TRUSTED_DEVICE_NOTIFICATION_MESSAGE),
    )

    companion object {
        private const val TRUSTED_DEVICE_RESPONSE_AWAITED = "trusted_device_response_awaited"
        private const val TRUSTED_DEVICE_NOTIFICATION_MESSAGE = "trusted_device_notification_message"
    }
}

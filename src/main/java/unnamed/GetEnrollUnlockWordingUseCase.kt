/*
 * Collects the seven texts of the unlock enrollment step into one EnrollUnlockWording: a header, a
 * description, two option labels, a success message, the shared generic error banner text and a
 * timeout error.
 */
package unnamed

import unnamed.getOrKey

class GetEnrollUnlockWordingUseCase(private val wording: Map<String, String>) {
    /**
     * The unlock car enrollment texts, looked up by key on every call.
     */
    fun execute() = EnrollUnlockWording(
        header = wording.getOrKey("trusted_device_unlock_title"),
        description = wording.getOrKey("trusted_device_unlock_description"),
        unlockedOnlyOption = wording.getOrKey("trusted_device_unlock_option_unlocked_only"),
        alsoLockedOption = wording.getOrKey("trusted_device_unlock_option_also_locked"),
        successMessage = wording.getOrKey("trusted_device_unlock_success"),
        genericError = wording.getOrKey("generic_error_banner_message"),
        timeoutError = wording.getOrKey("trusted_device_unlock_timeout")
    )
}

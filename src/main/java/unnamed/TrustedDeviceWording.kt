/*
 * Builds the trusted-device enrollment validation texts by looking up three wording keys through
 * getOrKey.
 */
package unnamed

import unnamed.getOrKey

class TrustedDeviceWording(private val wording: Map<String, String>) {

    /**
     * Each field reads exactly one constant key, so changing a key string changes which wording
     * entry is shown.
     */
    fun execute(): EnrollUnlockValidationWording = EnrollUnlockValidationWording(
        validationDescription = wording.getOrKey(TRUSTED_DEVICE_SIT_IN_YOUR_CAR_MESSAGE),
        laterCta = wording.getOrKey(PAIRING_ZE_LATER_CTA),
        okCta = wording.getOrKey(UNLOCK_PROFILE_ACTIVATE_CTA)
    )

    private companion object {
        const val TRUSTED_DEVICE_SIT_IN_YOUR_CAR_MESSAGE = "trusted_device_sit_in_your_car_message"
        const val PAIRING_ZE_LATER_CTA = "pairing_ze_later_cta"
        const val UNLOCK_PROFILE_ACTIVATE_CTA = "companion_app_unlock_profile_activate_cta"
    }
}

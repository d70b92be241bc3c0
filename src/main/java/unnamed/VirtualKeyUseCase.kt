package unnamed

import com.pelderio.core.getOrKey

/**
* manages virtual key activation configuration data
*/
class VirtualKeyUseCase(
    private val wording: Map<String, String>,
) {

    /**
     * return the wording of the virtual key activation confirmation
     *
     */
    fun execute(): VirtualKeyActivationConfirmationWording {
        return VirtualKeyActivationConfirmationWording(
            title = wording.getOrKey("virtual_key_title"),
            activateTitle = wording.getOrKey("virtual_key_succes_activate_title"),
            successActivateBanner = wording.getOrKey("virtual_key_succes_banner"),
            calibrateNowCta = wording.getOrKey("virtual_key_calibrate_now_cta"),
            calibrateLaterCta = wording.getOrKey("virtual_key_calibrate_later_cta"),
        )
    }

    companion object
}

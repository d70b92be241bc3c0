package unnamed

import unnamed.getOrKey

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
            welcomeMessage = wording.getOrKey("virtual_key_succes_activate_title"),
            howToUseMessage = wording.getOrKey("virtual_key_succes_banner"),
            calibrateActionLabel = wording.getOrKey("virtual_key_calibrate_now_cta"),
            laterActionLabel = wording.getOrKey("virtual_key_calibrate_later_cta"),
        )
    }

    companion object
}

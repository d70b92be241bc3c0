package unnamed

import unnamed.getOrKey

class GetCompanionAppMenuWordingUseCase(private val wording: Map<String, String>) {
    /**
     * The texts of the device menu, looked up by key on every call.
     */
    fun execute() = CompanionAppMenuWording(
        bluetoothSettings = wording.getOrKey("trusted_device_menu_bluetooth_settings"),
        forgetDeviceAction = wording.getOrKey("trusted_device_menu_forget_device")
    )
}

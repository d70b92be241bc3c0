/*
 * Gathers the nine texts shown for the companion device's connection states into one
 * CompanionAppStatusWording. The error text reuses the generic error banner key rather than a
 * trusted_device one.
 */
package unnamed

import unnamed.getOrKey

/**
 * The map is only read, and each execute call builds a new value.
 */
class GetCompanionAppStatusWordingUseCase(private val wording: Map<String, String>) {
    /**
     * The texts of each connection state of the companion device, looked up by key.
     */
    fun execute() = CompanionAppStatusWording(
        notPaired = wording.getOrKey("trusted_device_status_not_paired"),
        connected = wording.getOrKey("trusted_device_status_connected"),
        disconnected = wording.getOrKey("trusted_device_status_disconnected"),
        disconnectedTip = wording.getOrKey("trusted_device_status_disconnected_tip"),
        noBluetooth = wording.getOrKey("trusted_device_status_no_bluetooth"),
        noBluetoothTip = wording.getOrKey("trusted_device_status_no_bluetooth_tip"),
        error = wording.getOrKey("generic_error_banner_message"),
        enabled = wording.getOrKey("trusted_device_status_enabled"),
        disabled = wording.getOrKey("trusted_device_status_disabled")
    )
}

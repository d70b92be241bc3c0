/*
 * Immutable holder of two display strings with data-class equality and copy.
 */
package unnamed

data class CompanionAppMenuWording(
    val bluetoothSettings: String,
    val forgetDeviceAction: String
)

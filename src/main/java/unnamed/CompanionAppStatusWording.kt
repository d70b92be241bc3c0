/*
 * Holds status texts for the companion app connection, plus tips for the disconnected and
 * no-Bluetooth states.
 */
package unnamed

data class CompanionAppStatusWording(
    val notPaired: String,
    val connected: String,
    val disconnected: String,
    val disconnectedTip: String,
    val noBluetooth: String,
    val noBluetoothTip: String,
    val error: String,
    val enabled: String,
    val disabled: String,
)

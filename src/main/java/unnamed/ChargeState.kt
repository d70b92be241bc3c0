/*
 * Closed set of charge states; only SmartCharge carries data, an optional uri.
 */
package unnamed

sealed class ChargeState {
    object Unplugged: ChargeState()
    object Plugged: ChargeState()
    object Charging: ChargeState()
    object Finished: ChargeState()
    data class SmartCharge(val uri: String? = ""): ChargeState()
}

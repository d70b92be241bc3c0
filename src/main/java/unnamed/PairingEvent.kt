/*
 * Pairing outcome for a VIN; only the consumed flag can change after creation.
 */
package unnamed

data class PairingEvent(
    val paired: Boolean,
    var consumed: Boolean,
    val vin: String
)

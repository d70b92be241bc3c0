/*
 * Holds the title, message and two button labels for a pairing popup.
 */
package unnamed

data class PairingPopupWording(
    val pairingTile: String,
    val pairingMessage: String,
    val connectNowCta: String,
    val laterCta: String
)

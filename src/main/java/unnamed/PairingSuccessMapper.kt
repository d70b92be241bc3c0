/*
 * Builds the pairing-success screen wording from four fixed keys looked up with getOrKey in the
 * given wording map; each execute call reads the map again.
 */
package unnamed

import unnamed.getOrKey

class PairingSuccessMapper (
    private val wording: Map<String, String>
) {
    fun execute(): ConnectionSuccessWording {
        return ConnectionSuccessWording(
            toolbarTitle = wording.getOrKey("pairing_ivi_connect_success_title"),
            otpCtaText = wording.getOrKey("pairing_ivi_success_cta"),
            activationCodeCtaText = wording.getOrKey("pairing_ze_success_cta"),
            infoText = wording.getOrKey("pairing_ivi_connect_success_info")
        )
    }
}

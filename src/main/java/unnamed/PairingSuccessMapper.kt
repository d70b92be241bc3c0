package unnamed

import unnamed.getOrKey

class PairingSuccessMapper (
    private val wording: Map<String, String>
) {
    /**
     * Builds the success screen wording from four fixed keys; ctaZe reads a pairing_ze key, not an
     * ivi one.
     */
    fun execute(): ConnectionSuccessWording {
        return ConnectionSuccessWording(
            title = wording.getOrKey("pairing_ivi_connect_success_title"),
            ctaIvi = wording.getOrKey("pairing_ivi_success_cta"),
            ctaZe = wording.getOrKey("pairing_ze_success_cta"),
            info = wording.getOrKey("pairing_ivi_connect_success_info")
        )
    }
}

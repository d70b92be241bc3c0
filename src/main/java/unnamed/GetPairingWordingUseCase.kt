package unnamed

import unnamed.getOrKey

class GetPairingWordingUseCase(private val wording: Map<String, String>) {
    /**
     * The texts of the pairing code dialog and of its failure, looked up by key on every call.
     */
    fun execute() = PairingWording(
        codeShownText = wording.getOrKey("trusted_device_pairing_code_shown"),
        errorText = wording.getOrKey("trusted_device_pairing_error"),
        errorActionText = wording.getOrKey("generic_retry_cta")
    )
}

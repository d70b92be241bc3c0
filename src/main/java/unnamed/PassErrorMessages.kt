/*
 * Builds the pass list error texts by looking up three fixed wording keys through getOrKey.
 */
package unnamed

import com.pelderio.core.getOrKey

class PassErrorMessages(private val wording: Map<String, String>) {
    companion object
    fun execute(): PassesListErrorWording = PassesListErrorWording(
        genericErrorMessage = wording.getOrKey("ze_pass_order_generic_error"),
        errorMessage = wording.getOrKey("ze_pass_get_error_banner"),
        refreshButtonText = wording.getOrKey("generic_refresh_cta")
    )
}

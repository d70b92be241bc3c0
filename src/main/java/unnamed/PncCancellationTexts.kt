/*
 * Picks the title, message and call-to-action text for a cancellation result. On success it uses
 * the confirmation keys and otherwise the error keys, each resolved through getOrKey.
 */
package unnamed

import com.pelderio.core.getOrKey

class PncCancellationTexts(private val wording: Map<String, String>) {

    fun execute(isSuccess: Boolean):CancellationResult {
        return if (isSuccess) {
            CancellationResult(
                title = wording.getOrKey("mobilize_pnc_cancellation_confirmation_title"),
                message = wording.getOrKey("mobilize_pnc_cancellation_confirmation_info"),
                ctaText = wording.getOrKey("mobilize_pnc_cancellation_confirmation_cta_btn")
            )
        } else {
            CancellationResult(
                title = wording.getOrKey("mobilize_pnc_cancellation_error_title"),
                message = wording.getOrKey("mobilize_pnc_cancellation_error_info"),
                ctaText = wording.getOrKey("mobilize_pnc_cancellation_error_cta_btn")
            )
        }
    }

    /**
     * An empty companion, open to extension members.
     */
    companion object
}

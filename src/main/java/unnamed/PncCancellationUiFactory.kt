/*
 * Gathers the cancellation screen's four wording entries (title, question, info and button label)
 * into one CancellationServicesWording.
 */
package unnamed

import com.pelderio.core.getOrKey

/**
 * Build ui model of [CancellationServicesWording]
 *
 */
class PncCancellationUiFactory(private val wording: Map<String, String>) {

    /**
     * Arguments are positional, so this order alone pairs each key with its field; reordering
     * these lines swaps the texts.
     */
    fun execute(): CancellationServicesWording {
        return CancellationServicesWording(
            wording.getOrKey(KEY_TITLE),
            wording.getOrKey(KEY_ASK),
            wording.getOrKey(KEY_INFO),
            wording.getOrKey(KEY_CTA)
        )
    }


    companion object {
        private const val KEY_TITLE = "mobilize_pnc_cancellation_screen_title"
        private const val KEY_ASK = "mobilize_pnc_cancellation_screen_ask"
        private const val KEY_INFO = "mobilize_pnc_cancellation_screen_info"
        private const val KEY_CTA = "mobilize_pnc_cancellation_screen_cta_btn"
    }
}

package unnamed

import androidx.core.text.HtmlCompat
import com.pelderio.core.getOrKey

/**
 * Use case responsible for fetching the content required to display the Assistance Callback feature
 * to the customer.
 */
class CallbackAssistanceUseCase(
    private val remoteConfigRepository: RemoteConfig,
    private val wording: Map<String, String>
) {
    /**
     * Retrieves all associated content for the Assistance Callback feature.
     */
    fun execute(): PromoBannerUiModel {
        // Remote config flag telling whether the assistance feature is available
        val isEnabled = remoteConfigRepository.getBoolean("plugsurfing_assistance")
        // The text is built even when the flag is off; only isPlugSurfingEnabled reflects it. The body
        // is parsed as HTML in legacy mode, so markup in the wording renders as styled text.
        return PromoBannerUiModel(
            title = wording.getOrKey("callback_assistance_title"),
            description = HtmlCompat.fromHtml(
                wording.getOrKey("callback_assistance_body"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            cta = wording.getOrKey("callback_assistance_cta"),
            isPlugSurfingEnabled =  isEnabled
        )
    }
}

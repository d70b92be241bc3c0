package unnamed

import com.pelderio.core.getOrKey

/** Title, body and both calls to action of a dialog, as wording gives them; CustomDialogMapper adds the icon. */
data class CustomDialogContent(
    val title: String,
    val body: String,
    val primaryCta: String,
    val secondaryCta: String,
)

/** The same four texts under the name DialogUiModelMapper and the Plug & Charge view models give them. */
typealias DialogWording = CustomDialogContent

/**
 * The dialog of the Plug & Charge services screen when the car cannot be reached to cancel the service
 * (PncServicesViewModel.getCarConnectionStatus gave false).
 */
class CancellationDialogWordingUseCase(private val wording: Map<String, String>) {
    fun execute() = CustomDialogContent(
        title = wording.getOrKey("mobilize_pnc_cancellation_dialog_title"),
        body = wording.getOrKey("mobilize_pnc_cancellation_dialog_info"),
        primaryCta = wording.getOrKey("mobilize_pnc_cancellation_dialog_cta_btn"),
        secondaryCta = wording.getOrKey("mobilize_generic_cancel"),
    )
}

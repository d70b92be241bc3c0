package unnamed

import com.pelderio.core.getOrKey

/**
 * The texts of the Plug & Charge services screen (PncServicesViewModel): title, the car's services and settings
 * tiles and the error message. Keys follow the screen's siblings (mobilize_pnc_*, PncCancellationUiFactory).
 */
class ServicesWordingUseCase(private val wording: Map<String, String>) {
    fun execute() = ServicesWording(
        title = wording.getOrKey("mobilize_pnc_screen_title"),
        subTitle = wording.getOrKey("mobilize_pnc_services_screen_subtitle"),
        helpLabel = wording.getOrKey("mobilize_pnc_services_help_label"),
        faqTile = wording.getOrKey("mobilize_pnc_services_faq_tile"),
        parameterSubsection = wording.getOrKey("mobilize_pnc_services_settings_label"),
        cancellationTile = wording.getOrKey("mobilize_pnc_services_cancellation_tile"),
        paymentMethodeTile = wording.getOrKey("mobilize_pnc_services_payment_method_tile"),
        genericError = wording.getOrKey("generic_error_banner_message"),
    )
}

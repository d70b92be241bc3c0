package unnamed

import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType
import com.pelderio.core.getOrKey

/**
 * Mapper Use case to convert [Map] with all wordings into [OtsDetailsWording].
 * It will be used to process and give ots page wordings on respective of type
 */
class OtsPageMapper(
    private val wording: Map<String, String>,
    private val remoteConfig: RemoteConfig
) {
    fun execute(otsType: OtsType, otsDescription: String): OtsDetailsWording {

        val isDealerFeatureEnabled = remoteConfig.getBoolean("dealer")

        // Without the dealer flag, the appointment button text is empty for R and S.
        val appointmentCta = if (isDealerFeatureEnabled) {
            wording.getOrKey("ots_cta_take_appointement")
        } else {
            ""
        }

        // If the explanation feature flag is disabled, the explanation text is emptied
        var otsExplanationText = otsDescription
        // The explanation flag also applies to type E, emptying its hidden text.
        val showMore = remoteConfig.getBoolean("ots_description")
        if (!showMore) otsExplanationText = ""

        // R and S differ only in their title and description keys.
        val otsDetailsWording = when (otsType) {
            OtsType.R -> OtsDetailsWording(
                title = wording.getOrKey("ots_r_page_title"),
                description = wording.getOrKey("ots_r_page_description"),
                takeAppointmentTextCta = appointmentCta,
                hideTextExplanation = wording.getOrKey("ots_page_hide_text_explanation"),
                alertDescription = otsExplanationText,
                hideTextCta = wording.getOrKey("ots_page_hide_text_cta")
            )
            OtsType.S -> OtsDetailsWording(
                title = wording.getOrKey("ots_s_page_title"),
                description = wording.getOrKey("ots_s_page_description"),
                takeAppointmentTextCta = appointmentCta,
                hideTextExplanation = wording.getOrKey("ots_page_hide_text_explanation"),
                alertDescription = otsExplanationText,
                hideTextCta = wording.getOrKey("ots_page_hide_text_cta")
            )
            // Type E leaves the description, appointment and hide texts empty and uses its own
            // cta. A non-null fota URL becomes knowMoreRedirectionUrl, and shouldShowKnowMoreCta is true only when
            // that URL is not blank. A null URL keeps the defaults.
            OtsType.E -> {
                val otsDetailsWording = OtsDetailsWording(
                    title = wording.getOrKey("ots_b_page_title"),
                    description = "",
                    takeAppointmentTextCta = "",
                    hideTextExplanation = "",
                    hideTextCta = "",
                    alertDescription = otsExplanationText,
                    knowMoreTextCta = wording.getOrKey("ots_unique_alert_cta")
                )
                //  Define if fota wording is visible or not according to [fotaUrl] value
                remoteConfig.getString("ots_fota_cta_details_url")?.let { fotaUrlValue ->
                    otsDetailsWording.copy(
                        shouldShowKnowMoreCta = fotaUrlValue.isNotBlank(),
                        knowMoreRedirectionUrl = fotaUrlValue
                    )
                } ?: otsDetailsWording
            }
        }

        return otsDetailsWording
    }

    companion object
}

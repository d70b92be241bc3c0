package unnamed

import com.pelderio.core.getOrKey

class QuotationWordingMapper(private val wording: Map<String, String>) {

    /**
     * Field names differ from their keys: title reads quotation_title, description the
     * subtitle, and error reads the resale empty-state text.
     */
    fun execute(): BatteryCertificateWording = BatteryCertificateWording(
        ttcSuffix = wording.getOrKey("generic_ttc"),
        title = wording.getOrKey("quotation_title"),
        description = wording.getOrKey("quotation_subtitle"),
        quotationCta = wording.getOrKey("quotation_cta"),
        detailsCta = wording.getOrKey("battery_certificate_see_details_cta"),
        maintenanceCta = wording.getOrKey("maintenance_booklet_cta"),
        error = wording.getOrKey("resale_assistance_empty_state")
    )

    companion object
}

package unnamed

import com.pelderio.core.getOrKey

class QuotationWordingMapper(private val wording: Map<String, String>) {

    /**
     * Field names differ from their keys: maintenanceInterval reads quotation_cta, and
     * maintenanceBookletInfo reads the resale empty-state text.
     */
    fun execute(): BatteryCertificateWording = BatteryCertificateWording(
        amountLabel = wording.getOrKey("generic_ttc"),
        pageTitle = wording.getOrKey("quotation_title"),
        title = wording.getOrKey("quotation_subtitle"),
        maintenanceInterval = wording.getOrKey("quotation_cta"),
        seeDetailsCta = wording.getOrKey("battery_certificate_see_details_cta"),
        maintenanceBookletCta = wording.getOrKey("maintenance_booklet_cta"),
        maintenanceBookletInfo = wording.getOrKey("resale_assistance_empty_state")
    )

    companion object
}

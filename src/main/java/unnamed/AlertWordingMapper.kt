/*
 * Builds a VehicleConditionDetailsWording from the wording map given at construction by looking up
 * four call-to-action texts by key with getOrKey; execute only reads that map.
 */
package unnamed

import com.pelderio.core.getOrKey

class AlertWordingMapper(private val wording: Map<String, String>) {

    fun execute(): VehicleConditionDetailsWording {
        // The four texts are passed by position, so their order must match
        // VehicleConditionDetailsWording's constructor parameters.
        return VehicleConditionDetailsWording(
            getOrKey(wording, CAP_ALERT_DETAIL_CTA) ,
            getOrKey(wording, CAP_ALERT_MAINTENANCE_CTA) ,
            getOrKey(wording, CAP_ALERT_ASSISTANCE_CTA) ,
            getOrKey(wording, CAP_ALERT_HIDE_CTA)
            )
    }

    /**
     * The companion is named AlertWording, so other code can reach these keys as
     * AlertWordingMapper.AlertWording.
     */
    companion object AlertWording {
        const val CAP_ALERT_DETAIL_CTA = "cap_alert_details_page_help_cta"
        const val CAP_ALERT_MAINTENANCE_CTA = "car_maintenance_appointement"
        const val CAP_ALERT_ASSISTANCE_CTA = "renault_assistance_call_cta_text"
        const val CAP_ALERT_HIDE_CTA = "ots_page_hide_text_cta"
    }
}

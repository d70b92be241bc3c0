/*
 * Builds the wording for an OTS alert banner from the wording map and the current car. The car's
 * model name is inserted into the description with WordingFormatter. R and S share the description
 * key and differ only in title. E uses its own title and description keys, whose names carry a B.
 * All three share the same action key.
 */
package unnamed

import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType
import com.pelderio.core.getOrKey

class OtsAlertFactory(
    val wording: Map<String, String>,
    private val carListCache: CarListCache
) {

    fun execute(otsType: OtsType): OtsAlertWording {
        // When there is no current car or no model name, an empty string is inserted into the
        // description.
        val carName = carListCache.currentCar?.modelName.orEmpty()
        // This when has no else branch, so adding an OtsType value will not compile until a branch
        // is added here.
        return when (otsType) {
            OtsType.R -> {
                OtsAlertWording(
                    title = wording.getOrKey(OTS_GENERIC_STATUS_R_TITLE),
                    alertDescription = WordingFormatter.formatWording(wording.getOrKey(OTS_ALERT_BANNER_DESCRIPTION), carName),
                    action = wording.getOrKey(OTS_ALERT_CTA)
                )
            }
            OtsType.S -> {
                OtsAlertWording(
                    title = wording.getOrKey(OTS_GENERIC_STATUS_S_TITLE),
                    alertDescription = WordingFormatter.formatWording(wording.getOrKey(OTS_ALERT_BANNER_DESCRIPTION), carName),
                    action = wording.getOrKey(OTS_ALERT_CTA)
                )
            }
            OtsType.E -> {
                OtsAlertWording(
                    title = wording.getOrKey(OTS_STATUS_B_TITLE),
                    alertDescription = WordingFormatter.formatWording(wording.getOrKey(OTS_STATUS_B_BANNER_DESCRIPTION), carName),
                    action = wording.getOrKey(OTS_ALERT_CTA)
                )
            }
        }
    }

    companion object {
        const val OTS_GENERIC_STATUS_R_TITLE = "ots_r_page_title"
        const val OTS_GENERIC_STATUS_S_TITLE = "ots_s_page_title"
        const val OTS_STATUS_B_TITLE = "ots_b_banner_title"
        const val OTS_STATUS_B_BANNER_DESCRIPTION = "ots_b_banner_description"
        /**
         * This description key is shared by the R and S alerts.
         */
        const val OTS_ALERT_BANNER_DESCRIPTION = "ots_unique_alert_banner_with_model_on_android"
        const val OTS_ALERT_CTA = "ots_unique_alert_cta"
    }
}

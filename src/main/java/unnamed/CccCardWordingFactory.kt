/*
 * Builds a CccCardWording by reading one fixed wording key through getOrKey for each of its
 * thirteen text fields.
 */
package unnamed

import com.pelderio.core.getOrKey

class CccCardWordingFactory(private val wording: Map<String, String>) {
    /**
     * Keys do not follow field names; for example, appointmentTv reads
     * maintenance_appointment_subtitle and informationTvReady reads ccc_card_status_ready, so
     * renaming a field leaves its key as it is.
     */
    fun execute() = CccCardWording(
        appointmentTv = wording.getOrKey("maintenance_appointment_subtitle"),
        showDetailsTv = wording.getOrKey("ccc_card_cta_details"),
        tagStatusConfirmation = wording.getOrKey("ccc_card_tag_status_confirmation"),
        tagStatusSoon = wording.getOrKey("ccc_card_tag_status_soon"),
        tagStatusOnGoing = wording.getOrKey("ccc_card_tag_status_on_going"),
        tagStatusDone = wording.getOrKey("ccc_card_tag_status_done"),
        tagStatusOnHold = wording.getOrKey("ccc_card_tag_status_on_hold"),
        interventionTvReception = wording.getOrKey("ccc_card_status_reception"),
        interventionTvControls = wording.getOrKey("ccc_card_status_controls"),
        interventionTvWork = wording.getOrKey("ccc_card_status_work"),
        interventionTvEnd = wording.getOrKey("ccc_card_status_end"),
        informationTvReady = wording.getOrKey("ccc_card_status_ready"),
        interventionTvRestitution = wording.getOrKey("ccc_card_status_restitution"),
    )
}

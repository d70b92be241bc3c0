package unnamed

import com.pelderio.core.getOrKey

/**
 * Each label is looked up once per execute call, so a CccCardWording built earlier keeps the texts
 * it was built with. Several keys differ from their property names, so match them as written.
 */
class CccCardWordingFactory(private val wording: Map<String, String>) {
    fun execute() = CccCardWording(
        maintenanceAppointmentSubtitle = wording.getOrKey("maintenance_appointment_subtitle"),
        cta = wording.getOrKey("ccc_card_cta_details"),
        statusConfirmation = wording.getOrKey("ccc_card_tag_status_confirmation"),
        statusSoon = wording.getOrKey("ccc_card_tag_status_soon"),
        statusOnGoing = wording.getOrKey("ccc_card_tag_status_on_going"),
        statusDone = wording.getOrKey("ccc_card_tag_status_done"),
        statusOnHold = wording.getOrKey("ccc_card_tag_status_on_hold"),
        programCreation = wording.getOrKey("ccc_card_status_reception"),
        qualityCheck = wording.getOrKey("ccc_card_status_controls"),
        programOngoing = wording.getOrKey("ccc_card_status_work"),
        finalControl = wording.getOrKey("ccc_card_status_end"),
        preReception = wording.getOrKey("ccc_card_status_ready"),
        delivery = wording.getOrKey("ccc_card_status_restitution"),
    )
}

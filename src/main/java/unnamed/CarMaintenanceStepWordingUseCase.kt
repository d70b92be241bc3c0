package unnamed

import com.pelderio.core.getOrKey

/**
 * The texts of a workshop visit's step (CarMaintenanceStepViewModel, CarMaintenanceStepFragment), one getter a
 * workshop-stage appointment state, given the step's picture. The steps are numbered in the visit's order, as
 * MaintenanceEventTracker labels their buttons: reception 1, inventory 2, workshop 3, checkout 4, restitution 5.
 * The step's title is the appointment card's status text of that stage (ccc_card_status_*), and checkout carries
 * the card's "car ready" information; "step x" is generic_step_x; the description and the button are
 * ccc_step_<stage>_description and ccc_step_<stage>_cta; the documents title is ccc_step_documents_title.
 */
class CarMaintenanceStepWordingUseCase(private val wording: Map<String, String>) {

    fun getReceptionWording(imageResource: Int) = stepWording(1, "reception", "ccc_card_status_reception", imageResource)

    fun getInventoryWording(imageResource: Int) = stepWording(2, "inventory", "ccc_card_status_controls", imageResource)

    fun getWorkshopWording(imageResource: Int) = stepWording(3, "workshop", "ccc_card_status_work", imageResource)

    fun getCheckoutWording(imageResource: Int) =
        stepWording(4, "checkout", "ccc_card_status_end", imageResource, wording.getOrKey("ccc_card_status_ready"))

    fun getRestitutionWording(imageResource: Int) =
        stepWording(5, "restitution", "ccc_card_status_restitution", imageResource)

    private fun stepWording(step: Int, stage: String, titleKey: String, imageResource: Int, information: String? = null) =
        CarMaintenanceStepWording(
            step = step,
            stepTitle = wording.getOrKey("generic_step_x").format(step),
            title = wording.getOrKey(titleKey),
            description = wording.getOrKey("ccc_step_${stage}_description"),
            information = information,
            buttonText = wording.getOrKey("ccc_step_${stage}_cta"),
            documentTitleText = wording.getOrKey("ccc_step_documents_title"),
            imageResource = imageResource,
        )
}

/*
 * Turns a popup type into the wording for a custom dialog. The title, subtitle and both button
 * labels are looked up by key in the injected wording map through getOrKey. Because the when is
 * used as an expression without an else branch, it must cover every EvPopupType. Adding a new type
 * therefore fails to compile until a branch is written here.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.ev.domain.common.EvPopupType

class PopupContentMapper (
    private val wording: Map<String,String>
){
    fun execute (popupType: EvPopupType): CustomDialogWording{
        // The with block makes the wording map the receiver, so every getOrKey call reads from it.
        return with(wording) {
            when (popupType) {
                // The delete confirmation reuses the shared delete and cancel button keys.
                EvPopupType.DELETE_PROGRAM  ->
                    CustomDialogWording(
                        type = EvPopupType.DELETE_PROGRAM,
                        title = getOrKey("pop_in_delete_program_schedule_title"),
                        subtitle = getOrKey("pop_in_delete_program_schedule_subtitle"),
                        actionConfirm = getOrKey("generic_delete"),
                        actionCancel = getOrKey("generic_cancel")
                    )
                // Leaving without saving uses the generic confirm key for the confirm button.
                EvPopupType.CANCEL_WITHOUT_SAVING ->
                    CustomDialogWording(
                        type = EvPopupType.CANCEL_WITHOUT_SAVING,
                        title = getOrKey("pop_in_no_save_program_schedule_title"),
                        subtitle = getOrKey("pop_in_no_save_program_schedule_subtitle"),
                        actionConfirm = getOrKey("generic_confirm_cta"),
                        actionCancel = getOrKey("generic_cancel")
                    )
                // This type gets empty strings for all four texts, and no keys are looked up.
                EvPopupType.LAUNCH_CHARGE_MANUALLY ->
                    CustomDialogWording(
                        type = EvPopupType.LAUNCH_CHARGE_MANUALLY,
                        title = "",
                        subtitle = "",
                        actionConfirm = "",
                        actionCancel = ""
                    )
                // Onboarding uses a store discovery label and a cancel key specific to popups,
                // unlike the other branches.
                EvPopupType.ON_BOARDING ->
                    CustomDialogWording(
                        type = EvPopupType.ON_BOARDING,
                        title = getOrKey("pop_in_onboarding_programs_title"),
                        subtitle = getOrKey("pop_in_onboarding_programs_subtitle"),
                        actionConfirm = getOrKey("store_cta_discover"),
                        actionCancel = getOrKey("generic_cancel_pop_in")
                    )
            }
        }
    }
}

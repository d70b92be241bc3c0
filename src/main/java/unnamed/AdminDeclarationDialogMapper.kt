package unnamed

import com.pelderio.core.getOrKey

/**
 * Maps wording from the map containing all wordings to a dedicated [AdminDeclarationPopupWording] specific to
 * admin declaration popup.
 */
class AdminDeclarationDialogMapper(
    private val wording: Map<String, String>,
) {
    /**
     * Button labels use the generic pop-in keys rather than keys specific to this popup.
     */
    fun execute(): AdminDeclarationPopupWording = AdminDeclarationPopupWording(
        title = wording.getOrKey("virtual_key_admin_declaration_title"),
        message = wording.getOrKey("virtual_key_admin_declaration_msg"),
        acceptButton = wording.getOrKey("generic_validate_pop_in"),
        cancelButton = wording.getOrKey("generic_cancel_pop_in"),
    )

    companion object
}

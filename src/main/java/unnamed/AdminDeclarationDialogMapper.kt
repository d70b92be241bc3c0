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
        declarationTitle = wording.getOrKey("virtual_key_admin_declaration_title"),
        declarationMessage = wording.getOrKey("virtual_key_admin_declaration_msg"),
        validateCta = wording.getOrKey("generic_validate_pop_in"),
        cancelCta = wording.getOrKey("generic_cancel_pop_in"),
    )

    companion object
}

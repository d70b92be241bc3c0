package unnamed

import com.pelderio.core.getOrKey

class DeleteVirtualKeyWording(
    val wording: Map<String, String>,
) {
    /**
     * Builds the four delete dialog texts from fixed wording keys.
     */
    fun execute(): DeleteVirtualKeyDialogText =
        DeleteVirtualKeyDialogText(
            title = wording.getOrKey("pop_in_delete_virtual_key_title"),
            subtitle = wording.getOrKey("pop_in_delete_virtual_key_subtitle"),
            primaryBtnLabel = wording.getOrKey("virtual_key_confirm_delete_cta"),
            secondaryBtnLabel = wording.getOrKey("generic_cancel_pop_in")
        )

    companion object
}

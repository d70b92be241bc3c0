package unnamed

import com.pelderio.core.getOrKey

class VirtualKeyDeleteDialogMapper(private val wording: Map<String, String?>) {

    /**
     * Uses four fixed wording keys, which must match the keys in the wording source.
     */
    fun execute(): DeleteVirtualKeyDialogText {
        return DeleteVirtualKeyDialogText(
            backText = wording.getOrKey("pop_in_delete_share_virtual_key_title"),
            popInText = wording.getOrKey("pop_in_delete_share_virtual_key_subtitle"),
            confirmText = wording.getOrKey("virtual_key_confirm_delete_cta"),
            cancelText = wording.getOrKey("generic_cancel_pop_in")
        )
    }
}

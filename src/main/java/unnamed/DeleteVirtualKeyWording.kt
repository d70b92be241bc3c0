/*
 * Builds the delete-virtual-key dialog text by looking up four fixed keys in a wording map.
 */
package unnamed


class DeleteVirtualKeyWording(
    val wording: Map<String, String>,
) {
    /**
     * The order is title, subtitle, confirm label, then cancel label, matching the constructor.
     */
    fun execute(): DeleteVirtualKeyDialogText =
        DeleteVirtualKeyDialogText(
            wording.getOrKey("pop_in_delete_virtual_key_title"),
            wording.getOrKey("pop_in_delete_virtual_key_subtitle"),
            wording.getOrKey("virtual_key_confirm_delete_cta"),
            wording.getOrKey("generic_cancel_pop_in")
        )

    companion object
}

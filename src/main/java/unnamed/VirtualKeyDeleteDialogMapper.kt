/*
 * Builds the delete-shared-virtual-key dialog texts by looking up four keys in the wording map
 * with getOrKey.
 */
package unnamed


class VirtualKeyDeleteDialogMapper(private val wording: Map<String, String>) {

    /**
     * The arguments are positional, so their order must match DeleteVirtualKeyDialogText's
     * constructor.
     */
    fun execute(): DeleteVirtualKeyDialogText {
        return DeleteVirtualKeyDialogText(
            wording.getOrKey("pop_in_delete_share_virtual_key_title"),
            wording.getOrKey("pop_in_delete_share_virtual_key_subtitle"),
            wording.getOrKey("virtual_key_confirm_delete_cta"),
            wording.getOrKey("generic_cancel_pop_in")
        )
    }
}

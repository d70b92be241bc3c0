/*
 * Builds the success pop-in wording for a deleted virtual key from a wording map.
 */
package unnamed

import unnamed.getOrKey

class DeleteVirtualKeyPopInFactory(
        private val wording: Map<String, String>
) {

    /**
     * Passes the title, subtitle and generic OK texts in that positional order.
     */
    fun execute() = DeleteVkSuccessWording(
            wording.getOrKey("pop_in_success_delete_virtual_key_title"),
            wording.getOrKey("pop_in_success_delete_virtual_key_subtitle"),
            wording.getOrKey("mobilize_generic_ok")
    )

    companion object
}

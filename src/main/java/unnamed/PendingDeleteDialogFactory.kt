/*
 * Builds the wording for the pending virtual key deletion popup by looking up its title, subtitle
 * and button keys in the wording map through getOrKey, passed in that constructor order.
 */
package unnamed

import unnamed.getOrKey
import unnamed.PendingDeleteDialogModel as DeleteSharedKeyPopupWording

class PendingDeleteDialogFactory(private val wording: Map<String, String>) {

    companion object {
        private const val TITLE_KEY = "pop_in_pending_delete_virtual_key_title"
        private const val SUBTITLE_KEY = "pop_in_pending_delete_virtual_key_subtitle"
        private const val CTA_KEY = "mobilize_generic_ok"
    }

    fun execute(): DeleteSharedKeyPopupWording {
        return DeleteSharedKeyPopupWording(
            wording.getOrKey(TITLE_KEY),
            wording.getOrKey(SUBTITLE_KEY),
            wording.getOrKey(CTA_KEY)
        )
    }
}

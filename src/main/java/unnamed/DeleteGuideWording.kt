/*
 * Builds the delete-guide popup texts by looking up three fixed keys in the wording map: the
 * title, the yes button and the cancel button.
 */
package unnamed

import com.pelderio.core.getOrKey

class DeleteGuideWording(val wording: Map<String, String>) {

    fun execute(): DeleteGuidePopupWording {
        return DeleteGuidePopupWording(
            title = wording.getOrKey("interactive_guide_delete_pop_in_text"),
            confirm = wording.getOrKey("generic_yes"),
            cancel = wording.getOrKey("generic_cancel_pop_in")
        )
    }

    companion object {
    }
}

/*
 * Builds the interactive guide texts from a wording map, looking each text up with getOrKey under
 * a fixed label key. The caller supplies the map, and execute reads it on every call, so the texts
 * follow whatever the map holds at that moment.
 */
package unnamed

import com.pelderio.core.getOrKey

class InteractiveGuideUseCase(
    private val wording: Map<String, String>
) {
    companion object {
        private const val LABEL_FORM_INTERACTIVE_GUIDE_TITLE = "interactive_guide_title"
        private const val LABEL_FORM_INTERACTIVE_GUIDE_SUBTITLE = "car_page_interactive_guide_subtitle"
        private const val LABEL_FORM_INTERACTIVE_GUIDE_BOTTOM_SHEET_TITLE = "interactive_guide_no_available_bottom_sheet_title"
        private const val LABEL_FORM_INTERACTIVE_GUIDE_BOTTOM_SHEET_TEXT = "interactive_guide_no_available_bottom_sheet_text"
        private const val LABEL_FORM_OK = "generic_ok"
    }

    /**
     * Each field of InteractiveGuideTexts maps to exactly one label key, so adding a text needs a
     * new constant and a new argument here.
     */
    fun execute(): InteractiveGuideTexts {
        return InteractiveGuideTexts(
            title = wording.getOrKey(LABEL_FORM_INTERACTIVE_GUIDE_TITLE),
            subtitle = wording.getOrKey(LABEL_FORM_INTERACTIVE_GUIDE_SUBTITLE),
            bottomSheetTitle = wording.getOrKey(LABEL_FORM_INTERACTIVE_GUIDE_BOTTOM_SHEET_TITLE),
            bottomSheetDescription = wording.getOrKey(LABEL_FORM_INTERACTIVE_GUIDE_BOTTOM_SHEET_TEXT),
            ok = wording.getOrKey(LABEL_FORM_OK)
        )
    }
}

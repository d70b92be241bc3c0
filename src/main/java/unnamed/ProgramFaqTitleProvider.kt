/*
 * Returns the program page FAQ title, looked up by key in the wording map.
 */
package unnamed

import com.pelderio.core.getOrKey

class ProgramFaqTitleProvider(
    private val wording: Map<String, String>
) {
    fun execute(): String {
        return wording.getOrKey("program_page_faq_title")
    }

    companion object
}

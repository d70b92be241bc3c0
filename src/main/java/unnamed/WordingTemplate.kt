/*
 * Turns wording keys into a WordingResult. It resolves the subtitle, button and list keys through
 * the wording map and passes the image and icon values through unchanged.
 */
package unnamed

import unnamed.getOrKey

abstract class WordingTemplate(
    val presentationImageView: Int,
    val subtitleKey: String,
    private val listOfWording: List<String>,
    val btnKey: String,
    private val titleIcon: Int,
    private val iconOverride: Int?
) {
    /**
     * Must be assigned before execute(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wording: Map<String, String>

    fun execute(): WordingResult {
        return WordingResult(
            presentationImageView,
            subtitle = wording.getOrKey(subtitleKey),
            listOfWording = listOfWording.map { wording.getOrKey(it) },
            btnText = wording.getOrKey(btnKey),
            titleIcon = titleIcon,
            iconOverride = iconOverride
        )
    }
}

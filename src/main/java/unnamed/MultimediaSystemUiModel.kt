/*
 * UI state for a multimedia system entry; the defaults describe a hidden entry with an empty title
 * and URL.
 */
package unnamed

public data class MultimediaSystemUiModel(
    val isVisible: Boolean = false,
    val multimediaSystemTitle: String = "",
    val multimediaSystemUrl: String = "",
)

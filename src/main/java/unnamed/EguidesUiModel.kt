/*
 * Holds guide, video and PDF links and titles, plus multimedia-system data, for the UI.
 */
package unnamed

data class EguidesUiModel(
    val guidesAndVideosUrl: String? = null,
    val pdfUrl: String? = null,
    val pdfTitle: String = "",
    val guidesAndVideosTitle: String = "",
    val title: String? = null,
    val multimediaSystemUiModel: MultimediaSystemUiModel? = null
)

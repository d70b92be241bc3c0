/*
 * Holds a nullable guides-and-videos URL and a PDF URL that defaults to null.
 */
package unnamed

data class Eguide(
    val guidesAndVideosUrl: String?,
    val pdfUrl: String? = null
)

/*
 * Holds a multimedia system's title, its URL and an isEmpty flag.
 */
package unnamed

data class MultimediaSystemDomain(
    val isEmpty: Boolean,
    val multimediaSystemTitle: String,
    val url: String
)

/*
 * Pairs a link's display label with a URL that may be absent.
 */
package unnamed

data class LinkWording(
    val label: String,
    val url: String?
)

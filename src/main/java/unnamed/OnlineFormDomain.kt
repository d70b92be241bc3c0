/*
 * An online form's texts and URL, where error defaults to null.
 */
package unnamed

data class OnlineFormDomain(
    val title: String,
    val description: String,
    val cta: String,
    val url: String,
    val error: String? = null,
)

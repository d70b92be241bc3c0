/*
 * Title, description and call-to-action text, each defaulting to empty.
 */
package unnamed

data class LongPollErrorWording(
    val title: String = "",
    val description: String = "",
    val cta: String = ""
)

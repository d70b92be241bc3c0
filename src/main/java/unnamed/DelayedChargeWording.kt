/*
 * Groups three display strings: a title, a text and a cta.
 */
package unnamed

data class DelayedChargeWording(
    val title: String,
    val text: String,
    val cta: String
)

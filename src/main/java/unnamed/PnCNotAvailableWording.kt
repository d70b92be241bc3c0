/*
 * Holds the title, subTitle and ctaBtn text for the PnC-not-available wording.
 */
package unnamed

data class PnCNotAvailableWording(
    val title: String,
    val subTitle: String,
    val ctaBtn: String
)

/*
 * Groups the text for a price: its suffix, its call to action and the price line.
 */
package unnamed

data class PricingWording(
    val ttcSuffix: String,
    val cta: String,
    val priceText: String,
)

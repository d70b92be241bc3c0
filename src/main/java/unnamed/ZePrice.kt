/*
 * Immutable price record whose every field is optional, defaulting to null.
 */
package unnamed

data class ZePrice(
    val priceHT: Float? = null,
    val priceTTC: Float? = null,
    val currency: String? = null,
    val countryCode: String? = null
)

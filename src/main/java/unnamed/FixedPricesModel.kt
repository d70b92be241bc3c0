/*
 * Holds the price bounds, nbForfait and currency, all as nullable strings.
 */
package unnamed

data class FixedPricesModel(

    val maxPrice: String?,

    val minPrice: String?,

    val nbForfait: String?,

    val priceCurrency: String?
)

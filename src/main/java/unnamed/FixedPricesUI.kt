package unnamed

/**
 * UI model for fixed prices.
 *
 */
data class FixedPricesUI(
        val maxPrice: String?,
        val minPrice: String?,
        val nbForfait: String?,
        val priceCurrency: String?,

        )

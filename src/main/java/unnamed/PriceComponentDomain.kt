/*
 * Holds one price component: a nullable type, a price defaulting to 0f and a step size defaulting
 * to 0.
 */
package unnamed

data class PriceComponentDomain(
    val type: String? = null,
    val price: Float? = 0f,
    val stepSize: Int? = 0
)

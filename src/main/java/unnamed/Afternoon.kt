/*
 * Holds an afternoon's optional closing and opening times, both null by default.
 */
package unnamed

data class Afternoon(
    val closingTime: ClosingTime? = null,
    val openingTime: OpeningTime? = null
)

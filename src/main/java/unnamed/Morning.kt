/*
 * Holds optional opening and closing times, both null by default.
 */
package unnamed

data class Morning(
    val closingTime: ClosingTime? = null,
    val openingTime: OpeningTime? = null
)

/*
 * Holds an optional amount and currency code, both null by default.
 */
package unnamed

data class AuthorizedAmount(
	val amount: Double? = null,
	val currencyCode: String? = null
)

/*
 * Plain value holder; only the payment method list is optional and defaults to null.
 */
package unnamed

data class PncSubscription(
	val brand: String,
	val vin: String,
	val model: String,
	val registrationNumber: String,
	val paymentMethod: List<PaymentMethod>? = null,
	val country: String,
	val lang: String
)

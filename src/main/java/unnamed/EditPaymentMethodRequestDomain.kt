/*
 * Carries an emaId and the payment methods for an edit request.
 */
package unnamed

data class EditPaymentMethodRequestDomain(
    val emaId: String,
    val paymentMethods : List<PaymentMethod>
)

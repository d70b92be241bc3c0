package unnamed

/**
 * The payment methods that pay the Plug & Charge contract emaId from now on.
 */
data class EditPaymentMethodRequest(
    val emaId: String,
    val paymentMethods: List<PaymentMethod>
)

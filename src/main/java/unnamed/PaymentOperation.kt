package unnamed

/**
 * One operation on a charging payment (toPaymentsOperation): its amount, kind and the payment
 * provider's answer. isApproved is true for an approved capture.
 */
data class PaymentOperation(
    val totalAmount: Double? = null,
    val paymentsOperation: String? = null,
    val paymentResponse: PaymentResponse? = null,
    val isApproved: Boolean = false
)

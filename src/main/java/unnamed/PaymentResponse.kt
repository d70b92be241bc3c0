package unnamed

/**
 * The payment provider's answer to a payment operation: its result code and the amount it
 * authorized.
 */
data class PaymentResponse(
    val resultCode: String? = null,
    val authorizedAmount: AuthorizedAmount? = null
)

package unnamed

import com.pelderio.paymentcard.domain.model.PaymentTypeRequest

/**
 * One way of paying for Plug & Charge: a payment card or a gift code, by its id.
 */
data class PaymentMethod(
    val type: PaymentTypeRequest,
    val id: String
)

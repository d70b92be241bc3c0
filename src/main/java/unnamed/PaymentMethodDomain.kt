/*
 * Holds a payment method's type together with its id.
 */
package unnamed

import com.pelderio.zepass.domain.models.PaymentMethodTypeDomain

data class PaymentMethodDomain(
        val type: PaymentMethodTypeDomain,
        val id: String
)

/*
 * Converts an edit-payment-method request into its network schema. The emaId is copied as it is,
 * and each payment method becomes a schema entry holding its type's enum constant name and its id,
 * in the same order.
 */
package unnamed

import com.pelderio.paymentcard.data.datasource.network.schema.EditPaymentMethodRequestSchema
import com.pelderio.paymentcard.data.datasource.network.schema.PaymentMethodSchema

fun EditPaymentMethodRequest.mapToEditPaymentMethodRequestSchema(): EditPaymentMethodRequestSchema =
    EditPaymentMethodRequestSchema(
        emaId,
        paymentMethods.mapToPaymentMethodSchema()
    )

private fun List<PaymentMethod>.mapToPaymentMethodSchema(): List<PaymentMethodSchema> = map {
    PaymentMethodSchema(it.type.name, it.id)
}

/*
 * Maps payment methods and subscriptions field by field to the network schemas used for a
 * subscribe request.
 */
package unnamed

import com.pelderio.paymentcard.data.datasource.network.schema.PaymentMethodSchema
import com.pelderio.paymentcard.data.datasource.network.schema.PncSubscribeSchema

fun PaymentMethod.mapToSchema() = PaymentMethodSchema(
    type = this.type.name,
    id = this.id,
)

fun PncSubscription.toBodySchema(): PncSubscribeSchema {
    return PncSubscribeSchema(
        country = this.country,
        registrationNumber = this.registrationNumber,
        paymentMethod = this.paymentMethod?.map { it.mapToSchema() },
        vin = this.vin,
        lang = this.lang,
        brand = this.brand,
        modelLabel = this.model,
    )
}

package unnamed

import com.pelderio.paymentcard.data.datasource.network.schema.PaymentMethodSchema
import com.pelderio.paymentcard.data.datasource.network.schema.PncSubscribeSchema

/**
 * The enum constant name is sent as the type string, and the id goes out as pay3dsToken.
 */
fun PaymentMethod.mapToSchema() = PaymentMethodSchema(
    type = this.type.name,
    pay3dsToken = this.id,
)

fun PncSubscription.toBodySchema(): PncSubscribeSchema {
    // A null paymentMethod gives null paymentMethods, not an empty list. An empty list stays
    // empty.
    return PncSubscribeSchema(
        userCountryCode = this.country,
        vehicleRegistrationNumber = this.registrationNumber,
        paymentMethods = this.paymentMethod?.map { it.mapToSchema() },
        vehicleVin = this.vin,
        userLang = this.lang,
        vehicleBrand = this.brand,
        vehicleModel = this.model,
    )
}

/*
 * Converts a plug-and-charge membership schema into its domain model by translating status and
 * payment-type strings into enums.
 */
package unnamed

import com.pelderio.paymentcard.data.datasource.network.schema.PaymentMethodSchema
import com.pelderio.paymentcard.data.datasource.network.schema.PncInfoMembershipSchema
import com.pelderio.zepass.domain.models.PaymentMethodTypeDomain
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus

class PlugAndChargeMapper {

    fun toDomain(schema: PncInfoMembershipSchema): PlugAndChargeDomain =
        PlugAndChargeDomain(
            vin = safe(schema.vin),
            emaId = schema.emaId,
            status = safe(schema.currentStatus).mapToStatusDomain(),
            paymentMethods = schema.paymentMethod.mapToPaymentMethodDomain()
        )

    private fun String.mapToStatusDomain(): PlugAndChargeActivationStatus {
        // Matching is exact and case-sensitive, so "sub_finished" falls through to UNDEFINED.
        return when (this) {
            "Unsub_In_Progress" -> PlugAndChargeActivationStatus.UNSUB_IN_PROGRESS
            "Sub_In_Progress" -> PlugAndChargeActivationStatus.SUB_IN_PROGRESS
            "Sub_Finished" -> PlugAndChargeActivationStatus.SUB_FINISHED
            "Unsubscribed" -> PlugAndChargeActivationStatus.UNSUBSCRIBED
            "Unsub_Error" -> PlugAndChargeActivationStatus.UNSUB_ERROR
            "Sub_Error" -> PlugAndChargeActivationStatus.SUB_ERROR
            else -> PlugAndChargeActivationStatus.UNDEFINED
        }
    }

    /**
     * A null list gives an empty list. Unrecognised type strings become DEFAULT, while the id is
     * copied unchanged.
     */
    private fun List<PaymentMethodSchema>?.mapToPaymentMethodDomain(): List<PaymentMethodDomain> {
        return this?.map {
            val type = when (it.type) {
                "CARD" -> PaymentMethodTypeDomain.CARD
                "GIFT" -> PaymentMethodTypeDomain.GIFT
                else -> PaymentMethodTypeDomain.DEFAULT
            }
            PaymentMethodDomain(type, it.id)
        } ?: emptyList()
    }
}

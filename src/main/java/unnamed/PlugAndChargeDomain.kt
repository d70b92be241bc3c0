/*
 * Immutable record of a vehicle's plug-and-charge state keyed by VIN; only vin and status are
 * required, and every other field defaults to null or false.
 */
package unnamed

import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus

data class PlugAndChargeDomain(
    val vin: String,
    val emaId: String? = null,
    val status: PlugAndChargeActivationStatus,
    val paymentMethods: List<PaymentMethodDomain>? = null,
    val pncVehicleModelName: String? = null,
    val isAssociatedToGiftCode: Boolean = false,
    val balance: Double? = null,
    val associatedGiftCode: String? = null,
)

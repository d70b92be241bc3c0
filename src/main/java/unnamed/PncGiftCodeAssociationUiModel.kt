/*
 * UI state for a gift code association, with empty, false or null defaults so an instance can be
 * built with no arguments.
 */
package unnamed

import unnamed.PaymentMethodDomain as PaymentMethodUiModelDomain

data class PncGiftCodeAssociationUiModel(
    val emaId: String = "",
    val vehicleModelName: String = "",
    val alreadyAssociated: Boolean = false,
    val giftCodeBalance: String = "",
    val associatedGiftCode: String = "",
    val paymentMethods: List<PaymentMethodUiModelDomain>? = null
)

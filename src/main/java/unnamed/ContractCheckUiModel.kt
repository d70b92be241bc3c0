/*
 * Carries a contract check's display state; text fields default to empty strings and the status to
 * null.
 */
package unnamed

import com.pelderio.core.utils.ServiceStatusEnum

data class ContractCheckUiModel(
    val serviceStatus: ServiceStatusEnum? = null,
    val contractDueDate: String? = "",
    val contractCheckTitle: String? = "",
    val helpText: String? = "",
    val isMileagePaired: Boolean = false
)

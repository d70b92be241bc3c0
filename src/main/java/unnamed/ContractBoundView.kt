/*
 * Holds display data for one contract, with mileage and warranty details after the core fields.
 */
package unnamed

import com.accenture.bradeza.features.contractwarranty.main.boundview.ContractType
import com.accenture.bradeza.features.contractwarranty.main.boundview.StatusEnum
import java.util.Date

/**
 * Only type and status are required; the last four fields default to 0 or empty, not null.
 */
data class ContractBoundView(
    val type: ContractType,
    val description: String = "",
    val status: StatusEnum,
    val statusLabel: String = "",
    val durationMonths: Int = 0,
    val endDate: Date? = null,
    val imageUrl: String? = null,
    val marketingTeaser: String? = null,

    val maximumMileage: Int? = 0,
    val mileageUnit: String? = "",
    val extendedWarranty: String? = "",
    val maintenanceContract: String? = ""
)

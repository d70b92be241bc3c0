package unnamed

import com.pelderio.maintenancerepo.maintenances.domain.model.OperationModel

/**
 * Represent the ui model of a list item of history maintenance.
 */
data class MaintenanceHistoryUiModel(
    /** the operation date  */
    val date: String,

    /** the operation mileage value */
    val mileage: String,

    /** the operation mileage unit */
    val mileageUnit: String,

    /** the operation dealer name */
    val dealerName: String?,

    /** the operations of the current [MaintenanceHistoryUiModel] */
    val operations: List<OperationModel?>?
)

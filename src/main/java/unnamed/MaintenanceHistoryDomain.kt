/*
 * One maintenance history entry: date, mileage with unit, optional dealer and operations.
 */
package unnamed

import com.pelderio.maintenancerepo.maintenances.domain.model.OperationModel

data class MaintenanceHistoryDomain(
    val date: String,
    val mileage: Int,
    val mileageUnit: String,
    val dealerId: String?,
    val dealerName: String?,
    val operations: List<OperationModel>?
) {
}

package unnamed

import com.pelderio.maintenancerepo.maintenances.domain.model.OperationModel

/**
 * One past maintenance of the vehicle, as the history service lists it: when, at what mileage,
 * at which dealer, and the operations done.
 */
data class MaintenanceHistoryEntry(
    val date: String,
    val mileage: Int,
    val mileageUnit: String,
    val dealerId: String?,
    val dealerName: String?,
    val operations: List<OperationModel?>
)
